/*
 * Scanning screen that wires a preview SurfaceView to the zxing helper classes and returns the
 * decoded text to the caller through setResult. onResume either calls initCamera at once or waits
 * for surfaceCreated, depending on the hasSurface flag that the surface callbacks maintain, and
 * onPause drops the handler so the next initCamera builds a new one. A beep MediaPlayer is built
 * lazily while the ringer is in normal mode and released in onDestroy. handleDecode gives
 * feedback, stores a non-empty result under the key "result" and finishes the activity in every
 * case.
 */
package com.pelnoro.nsfw.qrcode.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.a.a.l;
import com.mining.app.zxing.a.c;
import com.mining.app.zxing.b.g;
import com.mining.app.zxing.view.ViewfinderView;
import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.ui.YwNavigationBar;

import java.io.IOException;
import java.util.Vector;

/**
 * 二维码扫描界面
 */
@SuppressWarnings("deprecation")
public class CaptureActivity extends BaseActivity implements Callback {
	
	protected YwNavigationBar navigationBar;
	/**
	 * 字符集
	 */
	private String characterSet;
	/**
	 * 取景框
	 */
	private ViewfinderView viewfinderView;
	/**
	 * Created in onCreate, called with a() on each decode and with b() in onDestroy.
	 */
	private g inactivityTimer;
	/**
	 * 媒体对象
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * 预览界面是否已创建
	 */
	private boolean hasSurface;
	/**
	 * 播放铃声
	 */
	private boolean playBeep;
	/**
	 * 扫描完成后打开震动
	 */
	private boolean vibrate;
	/**
	 * 解码格式
	 */
	private Vector decodeFormats;
	/**
	 * 处理类
	 */
	private com.mining.app.zxing.b.a cameraHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);

		navigationBar = (YwNavigationBar) super.findViewById(R.id.navigation_bar);
		navigationBar.backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		navigationBar.titleView.setText("签到");

		// Runs once in onCreate, before onResume or surfaceCreated can reach initCamera, which
		// calls c.a().
		c.a(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		hasSurface = false;
		inactivityTimer = new g(this);
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.b();
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// ZXing
		SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
		// If the surface survived a pause, initCamera runs at once; otherwise this activity
		// registers as surface callback and initCamera runs from surfaceCreated.
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			// A deprecated setting, which is why the class suppresses deprecation warnings.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;
		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Any ringer mode other than normal, such as silent or vibrate, turns the beep off for
		// this resume.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		// The player is created once and kept across pauses; it is released only in onDestroy.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(0.10F, 0.10F);
				mediaPlayer.prepare();
			} catch (IOException e) {
				// If the beep resource cannot be loaded the player is dropped, and handleDecode
				// then skips the beep.
				mediaPlayer = null;
			}
		}
		vibrate = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Calling a() and nulling the handler lets the next initCamera build a fresh handler.
		if (cameraHandler != null) {
			cameraHandler.a();
			cameraHandler = null;
		}
		c.a().b();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag makes the next onResume wait for surfaceCreated instead of calling
		// initCamera directly.
		hasSurface = false;
	}

	public final ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	/**
	 * Returns null while no handler exists, for example before initCamera succeeds or after
	 * onPause.
	 */
	public final Handler getHandler() {
		return cameraHandler;
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			c.a().a(surfaceHolder);
		} catch (IOException ioe) {
			// 打开相机失败
			Toast.makeText(this, "打开相机失败", Toast.LENGTH_SHORT).show();
			return;
		} catch (RuntimeException e) {
			// 打开相机失败
			Toast.makeText(this, "打开相机失败", Toast.LENGTH_SHORT).show();
			return;
		}
		// Reached only when the call in the try succeeds; on failure a toast is shown and
		// cameraHandler stays null, so getHandler returns null.
		if (cameraHandler == null) {
			cameraHandler = new com.mining.app.zxing.b.a(this, decodeFormats, characterSet);
		}
	}

	/**
	 * 扫描到二维码数据后操作处理
	 */
	public final void handleDecode(l rawResult) {

		inactivityTimer.a();
		// 是否播放音乐
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		// 是否震动
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			// Vibrates for 200 milliseconds.
			vibrator.vibrate(200L);
		}

		// 处理扫描结果
		String resultString = rawResult.a();
		// An empty string shows a toast and sets no result, so the caller receives the default
		// RESULT_CANCELED; the activity finishes either way.
		if (resultString.equals("")) {
			Toast.makeText(this, "扫描失败", Toast.LENGTH_SHORT).show();
		} else {
			Intent resultIntent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("result", resultString);
			resultIntent.putExtras(bundle);
			this.setResult(RESULT_OK, resultIntent);
		}
		CaptureActivity.this.finish();
	}

	public final void drawViewfinder() {
		viewfinderView.a();
	}

	private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			// Rewinding after each play lets the same prepared player beep again on the next
			// decode.
			mediaPlayer.seekTo(0);
		}
	};
}
