/*
 * Keeps ItemAdapter's row drawing as it is: each row shows its item's toString text.
 */
package com.pelnoro.nsfw.view.bsfw;

import android.content.Context;

import com.pelnoro.nsfw.common.ItemAdapter;

/**
 * 维护公司列表适配器: WebItem rows.
 */
public final class MaintenanceCompanyAdapter extends ItemAdapter {

	public MaintenanceCompanyAdapter(Context context) {
		super(context);
	}
}
