package com.pelnoro.nsfw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnoro.nsfw.mh.R;

import com.pelnoro.nsfwlib.ServiceTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * The start (mvn test -Dtest=Launcher): plays the Android launcher against the web-service
 * stand-in and prints the texts that the screen shows. The tests share its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	static StubServer server;

	/** Starts the stand-in once, points the app at it, and runs background tasks inline. */
	public static void startService() throws Exception {
		if (server == null) {
			server = new StubServer(0);
		}
		ServiceTask.baseUrl = "http://127.0.0.1:" + server.server.getAddress().getPort() + "/";
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the activity that the intent names, then any activity it starts as it finishes. */
	public static Activity launch(Intent intent) throws Exception {
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		idle();
		Intent next = shadowOf(activity).peekNextStartedActivity();
		return activity.isFinishing() && next != null ? launch(shadowOf(activity).getNextStartedActivity()) : activity;
	}

	/** The texts of the shown TextViews (buttons too) under the view. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		}
		if (view instanceof TextView && ((TextView) view).length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts;
	}

	/** The view under root that shows the text. */
	public static View find(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = find(((ViewGroup) root).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The rows of the activity's list. */
	public static List<String> rows(Activity activity) {
		ListView listView = (ListView) activity.findViewById(R.id.listview);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < listView.getAdapter().getCount(); i++) {
			rows.add(String.valueOf(listView.getAdapter().getItem(i)));
		}
		return rows;
	}

	/** Picks the row of the activity's list, and launches the activity that the pick starts. */
	public static Activity pick(Activity activity, int position) throws Exception {
		((ListView) activity.findViewById(R.id.listview)).performItemClick(null, position, position);
		return launch(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void start() throws Exception {
		startService();
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pelnoro.nsfw.mh");
		Activity activity = launch(intent);
		System.out.println(activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
	}
}
