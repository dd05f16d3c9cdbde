/*
 * Draws rows just as ItemAdapter does, from each item's toString text.
 */
package com.pelnoro.nsfw.view.gzfw;

import android.content.Context;

import com.pelnoro.nsfw.common.ItemAdapter;

/**
 * 权益保护列表适配器: WebItem rows.
 */
public final class RightsProtectionAdapter extends ItemAdapter {

	public RightsProtectionAdapter(Context context) {
		super(context);
	}
}
