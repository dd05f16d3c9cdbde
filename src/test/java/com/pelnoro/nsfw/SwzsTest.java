package com.pelnoro.nsfw;

import static com.pelnoro.nsfw.Launcher.find;
import static com.pelnoro.nsfw.Launcher.launch;
import static com.pelnoro.nsfw.Launcher.rows;
import static com.pelnoro.nsfw.Launcher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pelnoro.nsfw.view.swzs.MainSwzsFragment;
import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.nsfwlib.config.keys.PrefKeys;
import com.pelnoro.nsfwlib.prefs.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SwzsTest {

	@Before
	public void setUp() throws Exception {
		Launcher.startService();
	}

	static Activity show(MainSwzsFragment fragment) throws Exception {
		return launch(BaseActivity.createIntent(RuntimeEnvironment.getApplication(), fragment));
	}

	@Test
	public void gridShowsFourCellsAndTheUnreadBadge() throws Exception {
		NewsCache.newsIds = new ArrayList<String>(Arrays.asList("1141", "1142", "1143"));
		new Preferences().markRead(PrefKeys.readKey, "114", new String[] { "1142" });
		Activity activity = show(new MainSwzsFragment());
		assertEquals(Arrays.asList("税务知识", "2", "最新政策", "热点问题", "业务专题", "计算小工具"), texts(activity.getWindow().getDecorView()));
		assertEquals(3, (int) new Preferences().getReadCount(PrefKeys.readKey, "114", new String[] { "1141", "1142", "1143" }));

		((android.view.View) find(activity.getWindow().getDecorView(), "最新政策").getParent()).performClick();
		Activity list = launch(shadowOf(activity).getNextStartedActivity());
		assertTrue(texts(list.getWindow().getDecorView()).contains("最新政策"));
		assertEquals(Arrays.asList("小微企业减税政策", "个人所得税专项附加扣除", "发票管理新规"), rows(list));
	}

	@Test
	public void readCountCountsOnlyTheGivenIds() {
		Preferences preferences = new Preferences();
		String[] ids = { "a", "b" };
		assertEquals(0, (int) preferences.getReadCount("k", "1", ids));
		preferences.markRead("k", "1", new String[] { "a" });
		assertEquals(1, (int) preferences.getReadCount("k", "1", ids));
		preferences.markRead("k", "1", new String[] { "b", "c", "d" });
		assertEquals(2, (int) preferences.getReadCount("k", "1", ids));
		assertEquals(0, (int) preferences.getReadCount("k", "2", ids));
	}
}
