/*
 * List adapter that renders DetailItem rows, choosing arrow visibility, text format and colour
 * from each item's type. Each call inflates a fresh row, so no styling carries over from one
 * position to another, and a type matched by none of the checks keeps the layout's defaults.
 */
package com.pelnoro.nsfw.common;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnoro.cno.DetailItem;
import com.pelnoro.cno.DetailItemType;
import com.pelnoro.nsfw.QingPuApplication;
import com.pelnoro.nsfw.mh.R;

import wyp.library.ui.listview.BaseListAdapter;

/**
 * 组织内容列表适配器
 */
public final class OrganizationDetailAdapter extends BaseListAdapter {

	public OrganizationDetailAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Because the row is always newly inflated, each type check starts from the layout's
		// default arrow, text size and colour.
		convertView = LayoutInflater.from(context).inflate(R.layout.organization_detail_item, null);
		ImageView arrowView = (ImageView) convertView.findViewById(R.id.arrow);
		TextView titleView = (TextView) convertView.findViewById(R.id.title_tv);
		DetailItem item = (DetailItem) getItem(position);
		if (item.type == DetailItemType.TYPE_TITLE) {
			arrowView.setVisibility(View.GONE);
			// getTextSize returns pixels, so dividing by scaledDensity turns it back into sp
			// before adding 2; e.g. 16sp at scaledDensity 2 is 32px, and 32/2+2 gives 18sp.
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,titleView.getTextSize()/context.getResources().getDisplayMetrics().scaledDensity+2);
			// Title rows show only values[1], parsed as HTML; values[0] is not displayed for this
			// type.
			titleView.setText(Html.fromHtml(item.values[1]));
			titleView.setClickable(true);
			titleView.setTextColor(Color.BLACK);
		}
		if (item.type == DetailItemType.TYPE_NONE) {
			arrowView.setVisibility(View.GONE);
			// values[0] is the label and values[1] the value, joined by a full-width colon and
			// parsed as HTML so markup in either part renders.
			titleView.setText(Html.fromHtml(item.values[0]+"："+item.values[1]));
			titleView.setClickable(true);
			titleView.setTextColor(Color.BLACK);
		}
		if (item.type == DetailItemType.TYPE_PHONE) {
			arrowView.setVisibility(View.VISIBLE);
			// Phone, URL and map rows all show the same plain, non-HTML label and value in the
			// main colour with the arrow visible.
			titleView.setText(item.values[0]+"："+item.values[1]);
			titleView.setTextColor(QingPuApplication.instance.getResources().getColor(R.color.main_color));
		}
		if (item.type == DetailItemType.TYPE_URL) {
			arrowView.setVisibility(View.VISIBLE);
			titleView.setText(item.values[0]+"："+item.values[1]);
			titleView.setTextColor(QingPuApplication.instance.getResources().getColor(R.color.main_color));
		}
		if (item.type == DetailItemType.TYPE_MAP) {
			arrowView.setVisibility(View.VISIBLE);
			// Only map rows set the arrow image explicitly; phone and URL rows keep whatever image
			// the layout gives the arrow.
			arrowView.setImageResource(R.drawable.item_arrow);
			titleView.setText(item.values[0]+"："+item.values[1]);
			titleView.setTextColor(QingPuApplication.instance.getResources().getColor(R.color.main_color));
		}
		return convertView;
	}
}
