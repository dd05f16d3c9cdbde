/*
 * Shows a NewsItem's plain-text content in a scroll view under a bar that carries its title; the
 * item arrives in the intent as a Serializable extra.
 */
package com.pelnoro.nsfw.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.nsfwlib.model.NewsItem;
import com.pelnoro.ui.YwNavigationBar;

/**
 * 文章明细: an item's title and content.
 */
public class NewsMxActivity extends BaseActivity {

	public static Intent createIntent(Context context, NewsItem item) {
		return new Intent(context, NewsMxActivity.class).putExtra("item", item);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the activity is started any way other than through createIntent, the extra is missing
		// and item is null here.
		NewsItem item = (NewsItem) getIntent().getSerializableExtra("item");
		TextView contentView = new TextView(this);
		contentView.setPadding(20, 20, 20, 20);
		contentView.setText(item.content);
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(contentView);
		YwNavigationBar navigationBar = new YwNavigationBar(this);
		navigationBar.titleView.setText(item.title);
		// The bar's back button keeps its default action of finishing this activity.
		setContentView(navigationBar.over(scrollView));
	}
}
