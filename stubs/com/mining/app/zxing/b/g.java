// Stand-in for the scanner's inactivity timer (not served): closes the scanner after 5 idle minutes.
package com.mining.app.zxing.b;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class g implements Runnable {

	private final Activity activity;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public g(Activity activity) {
		this.activity = activity;
		a();
	}

	/** Starts the five minutes again. */
	public void a() {
		b();
		handler.postDelayed(this, 5 * 60 * 1000L);
	}

	public void b() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		activity.finish();
	}
}
