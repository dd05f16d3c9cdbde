/*
 * Turns each service entry into a CategoryItem, so each row shows the entry's title as the item's
 * name.
 */
package com.pelnoro.cno;

import com.pelnoro.nsfwlib.model.CategoryItem;

import org.json.JSONObject;

/**
 * A list of CategoryItems.
 */
public class YwCategoryListFragment extends YwCnoListFragment {

	@Override
	protected Object toItem(JSONObject item) {
		return new CategoryItem(item.optString("id"), item.optString("title"));
	}
}
