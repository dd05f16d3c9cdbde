/*
 * The parent's constructor runs first, so this title overwrites the parent's title.
 */
package com.pelnoro.nsfw.view.sz;

import com.pelnoro.nsfw.view.gzfw.MainGzfwFragment;

/**
 * 设置 tab.
 */
public class MainSzFragment extends MainGzfwFragment {

	public MainSzFragment() {
		setTitle("设置");
	}
}
