/*
 * Builds the request from listType, sends it off the main thread, and returns either the parsed
 * reply or the exception it met. onPostExecute then passes that result to onError or onSuccess,
 * with listType as the request code. Failures are returned rather than thrown, so every kind of
 * failure reaches onError.
 */
package com.pelnoro.nsfwlib;

import android.os.AsyncTask;

import com.pelnoro.nsfwlib.exception.ServiceException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import wyp.library.task.TaskCallback;

/**
 * One call to the tax office's web service in the background: listType 0 posts the text as
 * feedback, any other lists that type's items (a JSONArray) whose title holds the keyword.
 */
public class ServiceTask extends AsyncTask<String, Void, Object> {

	/** Where the web service is; tests and the start point it at the stand-in. */
	public static String baseUrl = "http://localhost:8080/";

	private final TaskCallback callback;
	private final int listType;

	public ServiceTask(TaskCallback callback, int listType) {
		this.callback = callback;
		this.listType = listType;
	}

	@Override
	protected Object doInBackground(String... params) {
		try {
			// Type 114 with the keyword "a b" gives list?type=114&keyword=a+b; only the keyword is
			// encoded.
			String query = listType == 0 ? "feedback" : "list?type=" + listType + "&keyword=" + URLEncoder.encode(params[0], "UTF-8");
			HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + query).openConnection();
			if (listType == 0) {
				connection.setDoOutput(true);
				connection.getOutputStream().write(params[0].getBytes("UTF-8"));
			}
			// Replies with code 400 and up are read from the error stream, so the service's error
			// reply can still be parsed.
			InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
			// The \A delimiter makes next() return the whole stream; an empty body throws, and
			// that exception is returned as the failure.
			String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			JSONObject reply = body.startsWith("{") ? new JSONObject(body) : null;
			if (reply != null && reply.has("error")) {
				return new ServiceException(reply.getString("error"));
			}
			return listType == 0 ? body : new JSONArray(body);
		} catch (Exception e) {
			return e;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		if (result instanceof Exception) {
			callback.onError(listType, result);
		} else {
			callback.onSuccess(listType, result);
		}
	}
}
