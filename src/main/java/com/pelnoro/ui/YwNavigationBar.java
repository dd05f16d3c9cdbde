/*
 * A horizontal bar holding a back button and title text; over stacks it above content. Its context
 * must be an Activity, because the default back action casts it to one.
 */
package com.pelnoro.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnoro.nsfw.mh.R;

/**
 * A title bar with a back button that finishes its activity.
 */
public class YwNavigationBar extends LinearLayout {

	public final Button backButton;
	public final TextView titleView;

	public YwNavigationBar(Context context) {
		this(context, null);
	}

	public YwNavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundColor(getResources().getColor(R.color.main_color));
		backButton = new Button(context);
		backButton.setText("返回");
		backButton.setOnClickListener(v -> ((Activity) getContext()).finish());
		addView(backButton);
		titleView = new TextView(context);
		titleView.setTextColor(Color.WHITE);
		// The size is in sp, the unit setTextSize uses by default.
		titleView.setTextSize(20);
		titleView.setPadding(20, 0, 0, 0);
		addView(titleView);
	}

	/** A vertical layout of this bar over the content. */
	public LinearLayout over(View content) {
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(VERTICAL);
		// A view can have only one parent, so a bar can go through over only once.
		layout.addView(this);
		// A height of 0 with a weight of 1 gives the content all the height the bar leaves.
		layout.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		return layout;
	}
}
