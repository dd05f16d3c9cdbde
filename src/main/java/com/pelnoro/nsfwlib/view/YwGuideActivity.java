/*
 * Pages through the Views returned by a subclass's createGuidePages. createGuidePages runs before
 * navigationBar is made, so it cannot use the bar.
 */
package com.pelnoro.nsfwlib.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.ui.YwNavigationBar;

import java.util.ArrayList;

/**
 * Pages through the guide pages under a navigation bar.
 */
public abstract class YwGuideActivity extends BaseActivity {

	protected YwNavigationBar navigationBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// With no fragment extra, BaseActivity adds no fragment here.
		super.onCreate(savedInstanceState);
		final ArrayList pages = createGuidePages();
		ViewPager pager = new ViewPager(this);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page's View is its own key, so the views are compared by identity.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// Pages are added only while they are live and are removed in destroyItem, because
				// a View that still has a parent cannot be added again.
				container.addView((View) pages.get(position));
				return pages.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		navigationBar = new YwNavigationBar(this);
		setContentView(navigationBar.over(pager));
	}

	protected abstract ArrayList createGuidePages();

	protected Bitmap loadBitmap(int resId) {
		return BitmapFactory.decodeResource(getResources(), resId);
	}
}
