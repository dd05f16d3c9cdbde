/*
 * Builds a grid cell from a red badge, an icon and a title, added in that order. create is the
 * only way to get one, because the constructor is private and adds only the badge.
 */
package com.pelnoro.nsfw.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wyp.library.ui.view.GridCell;

/**
 * A grid cell: an icon (pressedRes while pressed) over a title, with a badge above when set.
 */
public final class GridItemView extends GridCell {

	private final TextView badgeView;

	private GridItemView(Context context) {
		super(context);
		badgeView = new TextView(context);
		badgeView.setBackgroundColor(Color.RED);
		badgeView.setTextColor(Color.WHITE);
		badgeView.setPadding(8, 0, 8, 0);
		// INVISIBLE rather than GONE keeps the badge's space, so showing it later does not move
		// the icon or the title.
		badgeView.setVisibility(View.INVISIBLE);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.RIGHT;
		addView(badgeView, params);
	}

	public static GridItemView create(Context context, int normalRes, int pressedRes, String title) {
		GridItemView item = new GridItemView(context);
		StateListDrawable icon = new StateListDrawable();
		// The pressed state goes in first because a StateListDrawable uses the first state set
		// that matches, and the empty set added next matches every state.
		icon.addState(new int[] { android.R.attr.state_pressed }, context.getResources().getDrawable(pressedRes));
		icon.addState(new int[0], context.getResources().getDrawable(normalRes));
		ImageView iconView = new ImageView(context);
		iconView.setImageDrawable(icon);
		// Lets the icon take the cell's pressed state, so touching anywhere in the cell swaps the
		// icon.
		iconView.setDuplicateParentStateEnabled(true);
		item.addView(iconView);
		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setGravity(Gravity.CENTER);
		item.addView(titleView);
		return item;
	}

	public void setBadge(String text) {
		badgeView.setText(text);
		badgeView.setVisibility(View.VISIBLE);
	}
}
