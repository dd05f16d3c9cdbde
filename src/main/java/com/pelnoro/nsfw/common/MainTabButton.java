/*
 * Exposes the button itself as backgroundView; the field is set only after TabView's constructor
 * returns, so it is null while that constructor runs.
 */
package com.pelnoro.nsfw.common;

import android.content.Context;
import android.view.View;

import wyp.library.ui.view.TabView;

/**
 * A main tab; MainTabController colours its background.
 */
public final class MainTabButton extends TabView {

	public final View backgroundView = this;

	public MainTabButton(Context context, Class fragmentClass, String title, int normalRes, int highlightedRes) {
		super(context, fragmentClass, title, normalRes, highlightedRes);
	}
}
