/*
 * Main screen that builds four MainTabButtons, each pairing a fragment class with a label and
 * normal and highlighted icons, and hands them to a MainTabController on the tabBar layout. The
 * order of the list is the display order, and selectTab(0) opens the first tab.
 */
package com.pelnoro.nsfw.view;

import android.widget.LinearLayout;

import com.pelnoro.nsfw.common.MainTabButton;
import com.pelnoro.nsfw.common.MainTabController;
import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfw.view.bsfw.MainBsfwFragment;
import com.pelnoro.nsfw.view.gzfw.MainGzfwFragment;
import com.pelnoro.nsfw.view.swzs.MainSwzsFragment;
import com.pelnoro.nsfw.view.sz.MainSzFragment;
import com.pelnoro.nsfwlib.base.BaseFragment;

import java.util.ArrayList;

/**
 * 主界面
 */
public class MainFragment extends BaseFragment {

	private ArrayList tabItems;
	private wyp.library.ui.vc.TabBarController tabBar;

	public MainFragment() {}

	@Override
	public final Object getLayout() {
		return R.layout.main_fragment;
	}

	@Override
	public final void initViews() {
		tabItems = new ArrayList();
		tabItems.add(new MainTabButton(activity, MainGzfwFragment.class, "公众服务", R.drawable.tab_gzfw_normal, R.drawable.tab_gzfw_highlighted));
		tabItems.add(new MainTabButton(activity, MainSwzsFragment.class, "税务知识", R.drawable.tab_swzs_normal, R.drawable.tab_swzs_highlighted));
		tabItems.add(new MainTabButton(activity, MainBsfwFragment.class, "办税服务", R.drawable.tab_bsfw_normal, R.drawable.tab_bsfw_highlighted));
		tabItems.add(new MainTabButton(activity, MainSzFragment.class, "设置", R.drawable.tab_sz_normal, R.drawable.tab_sz_highlighted));
		LinearLayout tabBarLayout=(LinearLayout) findView(R.id.tabBar);
		// The activity's support FragmentManager is used, so the tab fragments are managed by the
		// hosting activity rather than as children of this fragment.
		tabBar = new MainTabController(tabBarLayout, activity.getSupportFragmentManager());
		tabBar.setTabs(tabItems);
		// Selecting after setTabs means index 0 is the 公众服务 tab, which was added first.
		tabBar.selectTab(0);
	}
}
