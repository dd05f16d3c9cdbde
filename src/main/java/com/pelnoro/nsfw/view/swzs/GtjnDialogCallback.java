/*
 * Overrides neither DialogCallback default, so both dialog events do nothing.
 */
package com.pelnoro.nsfw.view.swzs;

import com.pelnoro.ui.DialogCallback;

/**
 * The feedback form's error dialog: closing it leaves the form as it is.
 */
final class GtjnDialogCallback implements DialogCallback {

	GtjnDialogCallback(GtjnFragment fragment) {}
}
