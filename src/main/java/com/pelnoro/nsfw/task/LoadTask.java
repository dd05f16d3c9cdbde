/*
 * Fixes listType at 0, so the callback's onSuccess receives the service's reply text as a String,
 * with request code 0.
 */
package com.pelnoro.nsfw.task;

import com.pelnoro.nsfwlib.ServiceTask;

import wyp.library.task.TaskCallback;

/**
 * Posts the text it is executed with as feedback to the web service.
 */
public class LoadTask extends ServiceTask {

	public LoadTask(TaskCallback callback) {
		super(callback, 0);
	}
}
