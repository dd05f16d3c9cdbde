/*
 * This constructor runs after the parent's, so this title replaces the parent's title.
 */
package com.pelnoro.nsfw.view.bsfw;

import com.pelnoro.nsfw.view.gzfw.MainGzfwFragment;

/**
 * 办税服务 tab.
 */
public class MainBsfwFragment extends MainGzfwFragment {

	public MainBsfwFragment() {
		setTitle("办税服务");
	}
}
