/*
 * Changes nothing in ItemAdapter; each row shows its item's toString text.
 */
package com.pelnoro.nsfw.view.sz;

import android.content.Context;

import com.pelnoro.nsfw.common.ItemAdapter;

/**
 * 反馈内容列表适配器: NewsItem rows.
 */
public final class FeedbackAdapter extends ItemAdapter {

	public FeedbackAdapter(Context context) {
		super(context);
	}
}
