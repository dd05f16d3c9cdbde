/*
 * Draws rows exactly as ItemAdapter does, from each item's toString text.
 */
package com.pelnoro.nsfw.common;

import android.content.Context;

/**
 * 专题列表适配器: CategoryItem rows.
 */
public final class TopicAdapter extends ItemAdapter {

	public TopicAdapter(Context context) {
		super(context);
	}
}
