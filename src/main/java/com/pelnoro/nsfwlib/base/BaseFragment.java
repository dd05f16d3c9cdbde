/*
 * Builds its view in onCreateView and then calls initViews, so findView works only from initViews
 * onward. A title set earlier is stored and applied when the title bar is made.
 */
package com.pelnoro.nsfwlib.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnoro.ui.YwNavigationBar;

/**
 * A screen of the app: getLayout() is the whole view, or getLayoutId() shows under a title bar.
 */
public class BaseFragment extends Fragment {

	public BaseActivity activity;
	public YwNavigationBar titleBar;
	public int fragmentType;
	private String title;
	private View view;

	public Object getLayout() {
		return null;
	}

	public Object getLayoutId() {
		return null;
	}

	/** Called once the views exist. */
	public void initViews() {}

	public void setTitle(String title) {
		this.title = title;
		if (titleBar != null) {
			titleBar.titleView.setText(title);
		}
	}

	public View findView(int id) {
		return view.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = (BaseActivity) getActivity();
		if (getLayout() != null) {
			// This path makes no title bar, so titleBar stays null and setTitle only stores the
			// text.
			view = inflater.inflate((Integer) getLayout(), container, false);
		} else {
			titleBar = new YwNavigationBar(activity);
			titleBar.titleView.setText(title);
			// On this path getLayoutId must return a layout id; a null value fails when it is
			// unboxed.
			view = titleBar.over(inflater.inflate((Integer) getLayoutId(), null));
		}
		initViews();
		return view;
	}
}
