/*
 * Keeps a row's title TextView so adapters avoid repeated findViewById lookups.
 */
package com.pelnoro.nsfw.common;

import android.widget.TextView;

/**
 * ListView布局复用管理
 */
final class ViewHolder {

	public TextView titleView;
}
