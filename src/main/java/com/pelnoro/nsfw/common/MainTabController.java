/*
 * Tab bar controller that keeps the base TabBarController decoration and then paints each tab's
 * background view in the app's main_color resource.
 */
package com.pelnoro.nsfw.common;

import android.support.v4.app.FragmentManager;
import android.widget.LinearLayout;

import com.pelnoro.nsfw.QingPuApplication;
import com.pelnoro.nsfw.mh.R;

import wyp.library.ui.view.TabView;

/**
 * Tab标签控制
 */
public final class MainTabController extends wyp.library.ui.vc.TabBarController {

	public MainTabController(LinearLayout tabBarLayout, FragmentManager fragmentManager) {
		super(tabBarLayout, fragmentManager);
	};

	@Override
	protected void decorateTab(TabView tab) {
		super.decorateTab(tab);
		// The cast assumes every tab handed to this controller is a MainTabButton; any other
		// TabView type throws ClassCastException here.
		MainTabButton mainTabBtn = (MainTabButton) tab;
		mainTabBtn.backgroundView.setBackgroundColor(QingPuApplication.instance.getResources().getColor(R.color.main_color));
	}
}
