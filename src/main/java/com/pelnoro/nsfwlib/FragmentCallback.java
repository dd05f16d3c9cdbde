/*
 * Lets a fragment hand a result, such as a pick, to its callback.
 */
package com.pelnoro.nsfwlib;

import com.pelnoro.nsfwlib.base.BaseFragment;

/**
 * Receives what a fragment reports, with the fragment as its source.
 */
public interface FragmentCallback {

	void onFragmentResult(BaseFragment f, Object result);
}
