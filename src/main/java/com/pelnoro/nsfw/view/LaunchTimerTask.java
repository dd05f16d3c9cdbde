/*
 * Runs on the Timer's thread. It cancels the timer first to stop any later runs, then sends a
 * message to the fragment's handler instead of touching views.
 */
package com.pelnoro.nsfw.view;

import java.util.TimerTask;

/**
 * Tells the launch fragment to hide its animation, once.
 */
final class LaunchTimerTask extends TimerTask {

	private final LaunchFragment fragment;

	LaunchTimerTask(LaunchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.timer.cancel();
		fragment.handler.sendEmptyMessage(1002);
	}
}
