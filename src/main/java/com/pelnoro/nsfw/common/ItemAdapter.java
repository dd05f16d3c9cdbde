/*
 * Draws every row from the same layout and shows only String.valueOf of the row's item, which for
 * the model items is their toString text.
 */
package com.pelnoro.nsfw.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnoro.nsfw.mh.R;

import wyp.library.ui.listview.BaseListAdapter;

/**
 * 列表适配器: each row shows its item's text (a CategoryItem's name, a NewsItem's or WebItem's
 * title).
 */
public class ItemAdapter extends BaseListAdapter {

	public ItemAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A new row is inflated once and its title view is kept in the tag, so a recycled row
		// skips the lookup.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.organization_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.title_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.titleView.setText(String.valueOf(getItem(position)));
		return convertView;
	}
}
