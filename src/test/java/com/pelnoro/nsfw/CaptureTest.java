/*
 * Drives CaptureActivity and a detail adapter under Robolectric. The scan tests feed preview
 * frames to the shadow camera and check the result, the toast and whether the activity finishes.
 * The detail test draws three rows and checks each row's arrow, text, colour and size.
 */
package com.pelnoro.nsfw;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.a.a.l;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mining.app.zxing.a.c;
import com.pelnoro.cno.DetailItem;
import com.pelnoro.cno.DetailItemType;
import com.pelnoro.nsfw.common.OrganizationDetailAdapter;
import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfw.qrcode.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CaptureTest {

	/**
	 * Gives every media source a fixed duration and no prepare delay so the activity's media
	 * player can prepare under Robolectric. It then opens the activity and reports the preview
	 * surface as created.
	 */
	private static CaptureActivity open() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
		activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.preview_view)).getHolder());
		return activity;
	}

	@Test
	public void qrCodeInAFrameIsTheResult() throws Exception {
		CaptureActivity activity = open();
		Camera camera = ReflectionHelpers.getField(c.a(), "camera");
		Camera.Size size = camera.getParameters().getPreviewSize();
		// An NV21 frame holds a full-size luminance plane plus half as many chroma bytes, so a 480
		// by 320 preview needs 230400 bytes.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		// A uniform grey frame holds no code, so the activity must stay open.
		Arrays.fill(frame, (byte) 200);
		shadowOf(camera).invokePreviewCallback(frame);
		assertFalse(activity.isFinishing());

		// The code is drawn over the luminance plane only, with dark modules set to 0 and light
		// ones to 255; the chroma bytes keep the grey fill.
		BitMatrix code = new QRCodeWriter().encode("SIGN-IN 1024", BarcodeFormat.QR_CODE, size.width, size.height);
		for (int y = 0; y < size.height; y++) {
			for (int x = 0; x < size.width; x++) {
				frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
			}
		}
		shadowOf(camera).invokePreviewCallback(frame);
		// A successful decode must set RESULT_OK with the text under "result", start the media
		// player and vibrate.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("SIGN-IN 1024", shadowOf(activity).getResultIntent().getStringExtra("result"));
		assertTrue(((MediaPlayer) ReflectionHelpers.getField(activity, "mediaPlayer")).isPlaying());
		assertEquals(200, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void emptyTextGivesNoResultAndBackFinishes() {
		CaptureActivity activity = open();
		// The empty case must show the 扫描失败 toast and leave the result as RESULT_CANCELED.
		activity.handleDecode(new l(""));
		assertEquals("扫描失败", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

		// A fresh activity is opened so the back tap is checked apart from the failed decode.
		activity = open();
		Launcher.tap(activity.findViewById(R.id.navigation_bar), "返回");
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void detailRowsShowAsTheirType() {
		OrganizationDetailAdapter adapter = new OrganizationDetailAdapter(QingPuApplication.instance);
		// The title row's value carries HTML tags and an empty label, yet the test expects only
		// the bare text.
		adapter.setList(Arrays.asList(new DetailItem(DetailItemType.TYPE_TITLE, "", "<b>办税厅</b>"),
				new DetailItem(DetailItemType.TYPE_NONE, "地址", "路1号"), new DetailItem(DetailItemType.TYPE_PHONE, "电话", "12366")));
		// Only the phone row is expected to show an arrow and use main_color; the other rows are
		// black.
		int[] arrows = { View.GONE, View.GONE, View.VISIBLE };
		String[] titles = { "办税厅", "地址：路1号", "电话：12366" };
		int[] colours = { Color.BLACK, Color.BLACK, QingPuApplication.instance.getResources().getColor(R.color.main_color) };
		float[] sizes = new float[3];
		for (int i = 0; i < 3; i++) {
			View row = adapter.getView(i, null, new FrameLayout(QingPuApplication.instance));
			TextView title = (TextView) row.findViewById(R.id.title_tv);
			assertEquals(arrows[i], row.findViewById(R.id.arrow).getVisibility());
			assertEquals(titles[i], title.getText().toString());
			assertEquals(colours[i], title.getCurrentTextColor());
			// Sizes are in pixels, as getTextSize returns them.
			sizes[i] = title.getTextSize();
		}
		// the title is 2sp larger than the other rows, at 2 px a sp
		assertEquals(sizes[1] + 4, sizes[0], 0.01);
	}
}
