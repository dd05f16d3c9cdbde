/*
 * Keeps the next dialog's context, id and callback in statics, and init must come before show.
 * show copies them, so a later init does not change a dialog that is already open.
 */
package com.pelnoro.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * One dialog at a time: init names its context, id and callback (null allowed), show opens it.
 */
public final class DialogUtil {

	private static Context context;
	private static int dialogId;
	private static DialogCallback callback;

	public static void init(Context context, int dialogId, DialogCallback callback) {
		DialogUtil.context = context;
		DialogUtil.dialogId = dialogId;
		// A null callback becomes one that ignores both events, so show never needs a null check.
		DialogUtil.callback = callback != null ? callback : new DialogCallback() {};
	}

	/** Button i reports i to onDialogButtonClick; the dialog's closing calls onDialogCancel. */
	public static void show(String title, String message, String... buttons) {
		final int id = dialogId;
		final DialogCallback listener = callback;
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setOnDismissListener(d -> listener.onDialogCancel(id, 0));
		for (int i = 0; i < buttons.length; i++) {
			final int button = i;
			DialogInterface.OnClickListener click = (d, which) -> listener.onDialogButtonClick(id, button);
			// Buttons 0 and 1 become the negative and positive buttons and the rest become
			// neutral. A dialog holds only one neutral button, so a fourth button replaces the
			// third.
			if (i == 0) {
				builder.setNegativeButton(buttons[i], click);
			} else if (i == 1) {
				builder.setPositiveButton(buttons[i], click);
			} else {
				builder.setNeutralButton(buttons[i], click);
			}
		}
		builder.show();
	}
}
