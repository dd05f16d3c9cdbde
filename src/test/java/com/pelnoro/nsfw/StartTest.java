/*
 * Follows the app from launch. On the first run MainActivity forwards to GuideActivity, whose skip
 * clears isFirstLaunch and starts MainActivity. Later runs show the tab bar over the launch image,
 * and the MainSwzsFragment grid shows an unread badge worked out from NewsCache.newsIds and the
 * read marks in Preferences. Tests that need the tabs write the flag first.
 */
package com.pelnoro.nsfw;

import static com.pelnoro.nsfw.Launcher.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfw.view.GuideActivity;
import com.pelnoro.nsfw.view.MainActivity;
import com.pelnoro.nsfw.view.swzs.MainSwzsFragment;
import com.pelnoro.nsfwlib.config.keys.PrefKeys;
import com.pelnoro.nsfwlib.prefs.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** Start, guide, tabs and the 税务知识 grid. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void setUp() throws Exception {
		startService();
	}

	private static Activity launchMain() throws Exception {
		return launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
	}

	@Test
	public void firstLaunchShowsTheGuideWhoseTapOpensMain() throws Exception {
		// With isFirstLaunch unset, launch() follows MainActivity's forward and returns the guide.
		Activity guide = launchMain();
		assertTrue(guide instanceof GuideActivity);
		// Two shown views carry the same text, and tap() below clicks the first.
		assertEquals(Arrays.asList("跳过", "跳过"), texts(guide));

		guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("操作确认", shadowOf(dialog).getTitle());
		// The negative button must close the back-key confirmation and leave the guide open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(guide.isFinishing());

		tap(guide.getWindow().getDecorView(), "跳过");
		assertFalse(QingPuApplication.instance.preferences.getBoolean("isFirstLaunch", true));
		// The guide was not left through launch(), so the MainActivity intent is still queued.
		assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void laterLaunchShowsTheTabsUnderTheLaunchAnimation() throws Exception {
		QingPuApplication.instance.preferences.edit().putBoolean("isFirstLaunch", false).commit();
		FragmentActivity main = (FragmentActivity) launchMain();
		assertEquals(Arrays.asList("1141", "1142", "1143"), NewsCache.newsIds);
		assertTrue(texts(main).containsAll(Arrays.asList("公众服务", "税务知识", "办税服务", "设置", "正在加载…")));
		View tabBar = main.findViewById(R.id.tabBar);
		assertTrue(((android.view.ViewGroup) tabBar).getChildAt(0).isSelected());

		// Waits on the wall clock past the launch image's time. The image view must then be
		// removed from the tree, not just hidden, for findViewById to give null.
		Thread.sleep(2500);
		idle();
		assertNull(main.findViewById(R.id.imageview));

		// The tab's label is not clickable, so tap() clicks its TabView and TabBarController
		// replaces the tab content. idle() lets that fragment transaction commit.
		tap(tabBar, "税务知识");
		idle();
		assertTrue(main.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent) instanceof MainSwzsFragment);
	}

	@Test
	public void gridShowsFourCellsAndTheUnreadBadge() throws Exception {
		// The ids are set by hand so the badge does not depend on what a launch loaded.
		NewsCache.newsIds = new ArrayList<String>(Arrays.asList("1141", "1142", "1143"));
		new Preferences().markRead(PrefKeys.readKey, "114", new String[] { "1142" });
		Activity grid = show(new MainSwzsFragment());
		// Three ids with one read give a badge of 2, which sits between the grid's title and its
		// four cells.
		assertEquals(Arrays.asList("税务知识", "2", "最新政策", "热点问题", "业务专题", "计算小工具"), texts(grid));
		assertEquals(3, (int) new Preferences().getReadCount(PrefKeys.readKey, "114", NewsCache.newsIds.toArray(new String[3])));

		tap(grid.getWindow().getDecorView(), "最新政策");
		Activity list = launch(shadowOf(grid).getNextStartedActivity());
		assertEquals("最新政策", texts(list).get(1));
		assertEquals(Arrays.asList("小微企业减税政策", "个人所得税专项附加扣除", "发票管理新规"), rows(list));
	}

	@Test
	public void readCountCountsOnlyTheGivenIds() {
		Preferences preferences = new Preferences();
		String[] ids = { "a", "b" };
		// Worked through: with no marks the count is 0, and marking a gives 1. Marking b, c and d
		// gives 2, because c and d are not among the ids and a stays marked. Group 2 shares no
		// marks with group 1, so it gives 0.
		assertEquals(0, (int) preferences.getReadCount("k", "1", ids));
		preferences.markRead("k", "1", new String[] { "a" });
		assertEquals(1, (int) preferences.getReadCount("k", "1", ids));
		preferences.markRead("k", "1", new String[] { "b", "c", "d" });
		assertEquals(2, (int) preferences.getReadCount("k", "1", ids));
		assertEquals(0, (int) preferences.getReadCount("k", "2", ids));
	}
}
