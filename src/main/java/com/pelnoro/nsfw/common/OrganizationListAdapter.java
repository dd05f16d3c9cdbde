/*
 * List adapter that shows each WebItem's title in a single text row, reusing recycled rows through
 * a ViewHolder kept as the row's tag.
 */
package com.pelnoro.nsfw.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfwlib.model.WebItem;

import wyp.library.ui.listview.BaseListAdapter;

/**
 * 组织结构列表适配器
 */
public final class OrganizationListAdapter extends BaseListAdapter {

	public OrganizationListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Only freshly inflated rows get a holder, so the cast in the else branch relies on every
		// recycled row having been created by this branch.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.organization_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.title_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		WebItem item = (WebItem) getItem(position);
		viewHolder.titleView.setText(item.title);
		return convertView;
	}
}
