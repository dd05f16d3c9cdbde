package com.pelnoro.nsfw;

import static com.pelnoro.nsfw.Launcher.find;
import static com.pelnoro.nsfw.Launcher.launch;
import static com.pelnoro.nsfw.Launcher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfw.view.GuideActivity;
import com.pelnoro.nsfw.view.MainActivity;
import com.pelnoro.nsfw.view.swzs.MainSwzsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void setUp() throws Exception {
		Launcher.startService();
	}

	static Activity launchMain() throws Exception {
		return launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
	}

	@Test
	public void firstLaunchShowsTheGuideWhoseTapOpensMain() throws Exception {
		Activity guide = launchMain();
		assertTrue(guide instanceof GuideActivity);
		View decor = guide.getWindow().getDecorView();
		assertEquals(Arrays.asList("跳过", "跳过"), texts(decor));

		guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("操作确认", shadowOf(dialog).getTitle());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertFalse(guide.isFinishing());

		find(decor, "跳过").performClick();
		assertFalse(QingPuApplication.instance.preferences.getBoolean("isFirstLaunch", true));
		assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void laterLaunchShowsTheTabsUnderTheLaunchAnimation() throws Exception {
		QingPuApplication.instance.preferences.edit().putBoolean("isFirstLaunch", false).commit();
		FragmentActivity main = (FragmentActivity) launchMain();
		View decor = main.getWindow().getDecorView();
		assertEquals(Arrays.asList("1141", "1142", "1143"), NewsCache.newsIds);
		assertTrue(texts(decor).containsAll(Arrays.asList("公众服务", "税务知识", "办税服务", "设置", "正在加载…")));
		View tabBar = main.findViewById(R.id.tabBar);
		assertTrue(((View) find(tabBar, "公众服务").getParent()).isSelected());

		Thread.sleep(2100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, main.findViewById(R.id.imageview).getVisibility());

		((View) find(tabBar, "税务知识").getParent()).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent) instanceof MainSwzsFragment);
	}
}
