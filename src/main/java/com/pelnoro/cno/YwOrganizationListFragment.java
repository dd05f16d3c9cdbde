/*
 * Turns each service entry into a WebItem of its title and url; the row shows the title.
 */
package com.pelnoro.cno;

import com.pelnoro.nsfwlib.model.WebItem;

import org.json.JSONObject;

/**
 * A list of WebItems.
 */
public class YwOrganizationListFragment extends YwCnoListFragment {

	@Override
	protected Object toItem(JSONObject item) {
		return new WebItem(item.optString("title"), item.optString("url"));
	}
}
