/*
 * Loads a url in a WebView under a navigation bar with a title taken from the intent; both the url
 * and the title arrive as extras from createIntent. The page loads only after the bar and the
 * WebView are set as the content.
 */
package com.pelnoro.nsfw.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.ui.YwNavigationBar;

/**
 * 网页界面: the page at the url under its title.
 */
public class WebActivity extends BaseActivity {

	public static Intent createIntent(Context context, String url, String title, boolean flag) {
		return new Intent(context, WebActivity.class).putExtra("url", url).putExtra("title", title).putExtra("flag", flag);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		YwNavigationBar navigationBar = new YwNavigationBar(this);
		navigationBar.titleView.setText(getIntent().getStringExtra("title"));
		// Replaces the back listener that the bar sets in its own constructor.
		navigationBar.backButton.setOnClickListener(new FinishClickListener(this));
		setContentView(navigationBar.over(webView));
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
