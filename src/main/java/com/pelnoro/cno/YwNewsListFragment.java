/*
 * Turns each service entry into a NewsItem with its id, title and content; optString turns a
 * missing field into an empty string.
 */
package com.pelnoro.cno;

import com.pelnoro.nsfwlib.model.NewsItem;

import org.json.JSONObject;

/**
 * A list of NewsItems.
 */
public class YwNewsListFragment extends YwCnoListFragment {

	@Override
	protected Object toItem(JSONObject item) {
		return new NewsItem(item.optString("id"), item.optString("title"), item.optString("content"));
	}
}
