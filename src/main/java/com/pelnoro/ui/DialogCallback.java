/*
 * Both methods have empty defaults, so an implementation overrides only what it needs.
 */
package com.pelnoro.ui;

/**
 * What a DialogUtil dialog reports; both do nothing unless overridden.
 */
public interface DialogCallback {

	default void onDialogButtonClick(int dialogID, int buttonID) {}

	default void onDialogCancel(int requestCode, int result) {}
}
