// Stand-in for the scanner's camera manager (not served), over android.hardware.Camera.
package com.mining.app.zxing.a;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class c {

	private static c instance;
	private Camera camera;

	/** Makes the one camera manager. */
	public static void a(Context context) {
		if (instance == null) {
			instance = new c();
		}
	}

	public static c a() {
		return instance;
	}

	/** Opens the camera and starts its preview on the surface. */
	public void a(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		}
	}

	/** Hands the next preview frame to the callback. */
	public void a(Camera.PreviewCallback callback) {
		if (camera != null) {
			camera.setOneShotPreviewCallback(callback);
		}
	}

	/** Stops the preview and releases the camera. */
	public void b() {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
}
