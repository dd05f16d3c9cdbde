// Stand-in for the scanner's decode handler (not served): decodes preview frames with ZXing.
package com.mining.app.zxing.b;

import android.hardware.Camera;
import android.os.Handler;

import com.a.a.l;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.mining.app.zxing.a.c;
import com.pelnoro.nsfw.qrcode.activity.CaptureActivity;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Asks the camera for preview frames until one decodes, then hands the text to the activity.
 */
public final class a extends Handler implements Camera.PreviewCallback {

	private final CaptureActivity activity;
	private final MultiFormatReader reader = new MultiFormatReader();
	private boolean quit;

	public a(CaptureActivity activity, Vector decodeFormats, String characterSet) {
		this.activity = activity;
		Hashtable hints = new Hashtable();
		if (decodeFormats != null) {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		}
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		reader.setHints(hints);
		c.a().a(this);
		activity.drawViewfinder();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		if (quit) {
			return;
		}
		Camera.Size size = camera.getParameters().getPreviewSize();
		try {
			String text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data,
					size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
			activity.handleDecode(new l(text));
		} catch (ReaderException e) {
			c.a().a(this);
		} finally {
			reader.reset();
		}
	}

	/** Stops decoding. */
	public void a() {
		quit = true;
		removeCallbacksAndMessages(null);
	}
}
