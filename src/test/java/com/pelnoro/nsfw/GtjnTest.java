/*
 * Drives GtjnFragment's form, hosted in a launched BaseActivity, against StubServer. It checks the
 * dialog each outcome leaves: a blank entry, a stored message, a refusal by the service and an
 * unreachable service.
 */
package com.pelnoro.nsfw;

import static com.pelnoro.nsfw.Launcher.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfw.task.LoadTask;
import com.pelnoro.nsfw.view.FragmentFactory;
import com.pelnoro.nsfw.view.swzs.GtjnFragment;
import com.pelnoro.nsfwlib.ServiceTask;
import com.pelnoro.nsfwlib.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GtjnTest {

	private GtjnFragment form;
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		// This runs before every test, so it also restores ServiceTask.baseUrl after
		// serviceDownShowsAnException points it at port 1.
		startService();
		form = new GtjnFragment();
		activity = show(form);
	}

	/** Sends the text through the form and gives the dialog it ends with. */
	private AlertDialog send(String text) {
		((EditText) activity.findViewById(R.id.content_et)).setText(text);
		activity.findViewById(R.id.confirm_button).performClick();
		// The task body runs at the click, but its result is posted to the main looper, so there
		// is no dialog until idle() runs. If this click showed no dialog, getLatestDialog returns
		// an older one.
		idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void blankTextShowsTheHintAndAMessageIsStored() throws Exception {
		// This message is not the refusal text that StubServer sends, so the form must catch blank
		// input itself.
		assertEquals("请输入您的信息！", shadowOf(send("  ")).getMessage());
		AlertDialog success = send(" 办税大厅的叫号很快 ");
		assertEquals("提交成功", shadowOf(success).getTitle());
		success.dismiss();
		idle();
		assertTrue(activity.isFinishing());
		// Feedback stores the trimmed text as a type-404 item, so the list built for code 404
		// needs a row equal to the text without its spaces.
		assertTrue(rows(show(FragmentFactory.createFragment((BaseActivity) activity, 404, null))).contains("办税大厅的叫号很快"));
	}

	@Test
	public void refusalShowsTheServiceMessageAndTheFormStays() {
		// Sends an empty text through LoadTask, past the form's own check. The expected message is
		// the error that StubServer's feedback returns with status 400.
		new LoadTask(form).execute("");
		idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("反馈内容不能为空", shadowOf(dialog).getMessage());
		dialog.dismiss();
		idle();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void serviceDownShowsAnException() {
		ServiceTask.baseUrl = "http://127.0.0.1:1/";
		assertEquals("发现一个异常", shadowOf(send("你好")).getMessage());
		assertFalse(activity.isFinishing());
	}
}
