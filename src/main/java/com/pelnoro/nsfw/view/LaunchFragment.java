/*
 * Splash fragment that starts a frame animation in initViews and, once startTimer is called,
 * schedules a LaunchTimerTask. A Handler built on this fragment receives message 1002, hides and
 * stops the animation, and reports completion to the callback stored by startTimer. initViews must
 * have run before a 1002 message arrives, because handleMessage uses the views it looks up.
 */
package com.pelnoro.nsfw.view;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfwlib.FragmentCallback;
import com.pelnoro.nsfwlib.base.BaseFragment;

import java.util.Timer;

/**
 * 启动界面动画
 */
public class LaunchFragment extends BaseFragment implements Callback {

	Handler handler;
	Timer timer;
	private TextView textView;
	private ImageView animationView;
	private FragmentCallback callback;

	@Override
	public final Object getLayout() {
		return R.layout.launch_fragment;
	}

	@Override
	public final void initViews() {
		handler = new Handler(this);
		textView = (TextView) super.findView(R.id.textview);
		animationView = (ImageView) super.findView(R.id.imageview);
		startAnimation();
	}

	public final void startTimer(FragmentCallback callback) {
		this.callback = callback;
		timer = new Timer(true);
		// Timer(true) runs on a daemon thread; the task first runs after 2000 ms and then repeats
		// every 1 ms until the timer is cancelled.
		timer.schedule(new LaunchTimerTask(this), 2000L, 1L);
	}

	public final void startAnimation() {
		try {
			textView.setVisibility(View.VISIBLE);
			animationView.setVisibility(View.VISIBLE);
			// If the image's drawable is not an AnimationDrawable the cast throws, and the catch
			// only prints it, leaving the views visible.
			AnimationDrawable animationDrawable = (AnimationDrawable) animationView.getDrawable();
			animationDrawable.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Returning false for any other code lets the Handler treat the message as unhandled.
		boolean result = false;
		if (msg.what == 1002) {
			textView.setVisibility(View.GONE);
			animationView.setVisibility(View.GONE);
			AnimationDrawable animationDrawable = (AnimationDrawable) animationView.getDrawable();
			animationDrawable.stop();
			// Reports the end of the animation to the callback given to startTimer.
			if (callback != null) {
				callback.onFragmentResult(this, null);
			}
			result = true;
		}
		return result;
	}
}
