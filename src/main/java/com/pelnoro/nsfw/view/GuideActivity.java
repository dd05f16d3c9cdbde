/*
 * First-run guide that builds one full-screen page per image in guideImages, each with a centred
 * image and a bottom button. The button on any page stores isFirstLaunch as false, opens
 * MainActivity and finishes the guide. The back key is intercepted to ask for confirmation through
 * DialogUtil, and onDialogButtonClick ends the process only for that dialog's ID with button ID 1.
 */
package com.pelnoro.nsfw.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.pelnoro.nsfw.QingPuApplication;
import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfwlib.view.YwGuideActivity;
import com.pelnoro.ui.DialogCallback;
import com.pelnoro.ui.DialogUtil;

import java.util.ArrayList;

/**
 * 引导页面
 */
public class GuideActivity extends YwGuideActivity implements OnClickListener, DialogCallback {

	/**
	 * Page count and labels follow this array's length: adding an image adds a page, and only the
	 * last entry's button reads 开始体验.
	 */
	private static int[] guideImages = { R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4 };
	/**
	 * Reassigned on each loop pass, so after createGuidePages it refers only to the last page's
	 * button; onClick does not read it.
	 */
	private Button nextButton;

	@SuppressLint("InflateParams")
	@SuppressWarnings("deprecation")
	@Override
	protected final ArrayList createGuidePages() {
		ArrayList guidePages = new ArrayList();
		for (int i = 0; i < guideImages.length; i++) {
			int imageID = guideImages[i];
			RelativeLayout relativeLayout = new RelativeLayout(this);
			// FILL_PARENT is the deprecated name of MATCH_PARENT, hence the deprecation
			// suppression on this method.
			relativeLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			relativeLayout.setBackgroundColor(Color.BLACK);

			RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			imageParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(imageParams);
			imageView.setImageBitmap(loadBitmap(imageID));
			imageView.setScaleType(ScaleType.FIT_CENTER);
			relativeLayout.addView(imageView);

			// The margins below are in pixels, not dp.
			RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			buttonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			buttonParams.bottomMargin = 100;
			buttonParams.leftMargin = 55;
			buttonParams.rightMargin = 55;
			nextButton = new Button(this);
			nextButton.setLayoutParams(buttonParams);
			nextButton.setBackgroundResource(R.drawable.yw_red_btn);
			nextButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F);
			nextButton.setGravity(Gravity.CENTER);
			nextButton.setTextColor(Color.WHITE);
			nextButton.setOnClickListener(this);
			// With four images i runs from 0 to 3, so pages 0 to 2 show 跳过 and page 3 shows 开始体验.
			if (i == (guideImages.length - 1))
				nextButton.setText("开始体验");
			else
				nextButton.setText("跳过");
			relativeLayout.addView(nextButton);
			guidePages.add(relativeLayout);
		}
		return guidePages;
	}

	@Override
	protected void onResume() {
		super.onResume();
		navigationBar.backButton.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Every page's button shares this listener and v is unused, so 跳过 and 开始体验 have the same
		// effect.
		SharedPreferences.Editor editor = QingPuApplication.instance.preferences.edit();
		editor.putBoolean("isFirstLaunch", false);
		// commit writes synchronously, so the flag is stored before MainActivity is started.
		editor.commit();
		startActivity(new Intent(GuideActivity.this, MainActivity.class));
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the guide stays open until the dialog is
		// confirmed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// This ID must match the check in onDialogButtonClick, or confirming the dialog does
			// nothing.
			int dialogId = 90013;
			DialogUtil.init(this, dialogId, this);
			DialogUtil.show("操作确认", "确定要关闭程序", "取消", "确定");
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void onDialogButtonClick(int dialogID, int buttonID) {
		if (dialogID == 90013 && buttonID == 1) {
			// finish followed by System.exit ends the whole process, not just this screen.
			super.finish();
			System.exit(0);
		}
	}
}
