/*
 * Click listener that finishes the WebActivity given to its constructor, so any view it is set on
 * closes that screen.
 */
package com.pelnoro.nsfw.common;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 关闭当前界面的单击事件监听
 */
final class FinishClickListener implements OnClickListener {

	final WebActivity activity;

	FinishClickListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
