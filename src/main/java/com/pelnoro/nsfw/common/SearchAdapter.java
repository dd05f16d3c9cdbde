/*
 * Adds nothing to ItemAdapter; each row shows its item's toString text.
 */
package com.pelnoro.nsfw.common;

import android.content.Context;

/**
 * 文章列表适配器: NewsItem rows.
 */
public final class SearchAdapter extends ItemAdapter {

	public SearchAdapter(Context context) {
		super(context);
	}
}
