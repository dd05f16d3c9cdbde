/*
 * Test helpers that start one StubServer, launch activities through Robolectric and read or drive
 * what the screen shows. show() and pick() hand intents to launch(), which follows each activity
 * that finishes after starting another until one stays open. textViews() lists shown views in tree
 * order, and the tests' index lookups depend on that order.
 */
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
import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.nsfwlib.base.BaseFragment;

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

	/**
	 * The field is static, so later startService calls reuse the server that is already bound
	 * instead of opening another port.
	 */
	static StubServer server;

	/** Starts the stand-in once, points the app at it, and runs background tasks inline. */
	static void startService() throws Exception {
		if (server == null) {
			server = new StubServer(0);
		}
		// This is set on every call because ServiceTask.baseUrl is static and a test may have
		// pointed it elsewhere.
		ServiceTask.baseUrl = "http://127.0.0.1:" + server.server.getAddress().getPort() + "/";
		// Results are still posted to the main looper, so callers run idle() before reading them.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the activity that the intent names, then any activity it starts as it finishes. */
	static Activity launch(Intent intent) throws Exception {
		// The intent must name a component. setup() takes the activity through create, start and
		// resume, so its views exist.
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		idle();
		// Peeking leaves the intent queued, so when an activity stays open a test can still read
		// what it started. For example, on first launch MainActivity finishes and starts
		// GuideActivity, and the recursion returns the guide.
		Intent next = shadowOf(activity).peekNextStartedActivity();
		return activity.isFinishing() && next != null ? launch(shadowOf(activity).getNextStartedActivity()) : activity;
	}

	/** Launches a BaseActivity that shows the fragment. */
	static Activity show(BaseFragment fragment) throws Exception {
		return launch(BaseActivity.createIntent(RuntimeEnvironment.getApplication(), fragment));
	}

	/** The shown TextViews (buttons too) under root, in order. */
	static List<TextView> textViews(View root) {
		List<TextView> views = new ArrayList<TextView>();
		// A hidden or gone view drops its whole subtree from the list.
		if (root.getVisibility() != View.VISIBLE) {
			return views;
		}
		// Empty TextViews are skipped, so indexes into texts() count only views that show text.
		if (root instanceof TextView && ((TextView) root).length() > 0) {
			views.add((TextView) root);
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			views.addAll(textViews(((ViewGroup) root).getChildAt(i)));
		}
		return views;
	}

	static List<String> texts(Activity activity) {
		List<String> texts = new ArrayList<String>();
		// On the tests' screens index 0 is the back button's text, which is why they read a title
		// at index 1.
		for (TextView view : textViews(activity.getWindow().getDecorView())) {
			texts.add(view.getText().toString());
		}
		return texts;
	}

	/** Taps the view under root that shows the text. */
	static void tap(View root, String text) {
		for (TextView view : textViews(root)) {
			// The first match wins. When the matching view is not clickable, such as a tab's
			// label, the click goes to its parent, only one level up. If nothing matches, nothing
			// happens.
			if (text.equals(view.getText().toString())) {
				((View) (view.isClickable() ? view : view.getParent())).performClick();
				return;
			}
		}
	}

	/** The rows of the activity's list. */
	static List<String> rows(Activity activity) {
		ListView listView = (ListView) activity.findViewById(R.id.listview);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < listView.getAdapter().getCount(); i++) {
			rows.add(String.valueOf(listView.getAdapter().getItem(i)));
		}
		return rows;
	}

	/** Picks the row of the activity's list, and launches the activity that the pick starts. */
	static Activity pick(Activity activity, int position) throws Exception {
		((ListView) activity.findViewById(R.id.listview)).performItemClick(null, position, position);
		// The pick must start an activity. With none, launch gets null and fails on
		// getComponent().
		return launch(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void start() throws Exception {
		startService();
		Activity activity = launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pelnoro.nsfw.mh"));
		System.out.println(activity.getClass().getSimpleName() + ": " + texts(activity));
	}
}
