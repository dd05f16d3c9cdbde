/*
 * ServiceTask returns it instead of throwing it, and onPostExecute passes it to onError.
 */
package com.pelnoro.nsfwlib.exception;

/**
 * The web service refused a call; the message is the service's.
 */
public class ServiceException extends Exception {

	public ServiceException(String message) {
		super(message);
	}
}
