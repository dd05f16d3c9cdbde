/*
 * Shows the grid layout under a title bar with its back button hidden. initViews is final, so tab
 * pages that extend this class can change only the title.
 */
package com.pelnoro.nsfw.view.gzfw;

import android.view.View;

import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfwlib.base.BaseFragment;

/**
 * 公众服务 tab; the other tab pages without content of their own extend it with their title.
 */
public class MainGzfwFragment extends BaseFragment {

	public MainGzfwFragment() {
		setTitle("公众服务");
	}

	@Override
	public Object getLayoutId() {
		return R.layout.base_grid_layout;
	}

	@Override
	public final void initViews() {
		titleBar.backButton.setVisibility(View.GONE);
	}
}
