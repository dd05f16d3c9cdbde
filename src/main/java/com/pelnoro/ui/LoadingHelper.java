/*
 * Keeps at most one progress dialog: show dismisses any earlier one first, and dismiss may be
 * called when none is shown.
 */
package com.pelnoro.ui;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading indicator.
 */
public final class LoadingHelper {

	private static ProgressDialog dialog;

	public static void show(Context context) {
		dismiss();
		dialog = ProgressDialog.show(context, null, "正在提交…");
	}

	public static void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}
}
