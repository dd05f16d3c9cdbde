package com.pelnoro.nsfw;

import static com.pelnoro.nsfw.Launcher.launch;
import static com.pelnoro.nsfw.Launcher.pick;
import static com.pelnoro.nsfw.Launcher.rows;
import static com.pelnoro.nsfw.Launcher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelnoro.nsfw.common.NewsMxActivity;
import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfw.view.FragmentFactory;
import com.pelnoro.nsfw.view.swzs.GtjnItemFragment;
import com.pelnoro.nsfw.view.swzs.RdwtSzCategoryListFragment;
import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.nsfwlib.base.BaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RdwtTest {

	@Before
	public void setUp() throws Exception {
		Launcher.startService();
	}

	private static Activity show(BaseFragment fragment) throws Exception {
		return launch(BaseActivity.createIntent(RuntimeEnvironment.getApplication(), fragment));
	}

	private static String title(Activity activity) {
		return texts(activity.getWindow().getDecorView()).get(1);
	}

	@Test
	public void topicPickWithAKeywordListsItsMatchingNews() throws Exception {
		Activity topics = show(FragmentFactory.createFragment(Robolectric.setupActivity(BaseActivity.class), 501, null));
		assertEquals(Arrays.asList("个人所得税专题", "发票专题"), rows(topics));
		((EditText) topics.findViewById(R.id.keyword_et)).setText("年度");
		Activity results = pick(topics, 0);
		assertEquals("搜索", title(results));
		assertEquals(Arrays.asList("个人所得税年度汇算问答"), rows(results));
		assertTrue(pick(results, 0) instanceof NewsMxActivity);
	}

	@Test
	public void byTimeOpensThe503News() throws Exception {
		Activity categories = show(FragmentFactory.createFragment(Robolectric.setupActivity(BaseActivity.class), 202, null));
		assertEquals(Arrays.asList("按时间分类", "按税种分类"), rows(categories));
		Activity news = pick(categories, 0);
		assertEquals("按时间分类", title(news));
		assertEquals("本月热点：年度汇算", title(pick(news, 0)));
		assertEquals("热点问题", title(pick(categories, 1)));
	}

	@Test
	public void byTaxCategoryPickListsItsNews() throws Exception {
		RdwtSzCategoryListFragment fragment = new RdwtSzCategoryListFragment();
		fragment.fragmentType = 115;
		fragment.listType = 115;
		Activity categories = show(fragment);
		assertEquals(Arrays.asList("增值税", "个人所得税"), rows(categories));
		Activity news = pick(categories, 1);
		assertEquals("个人所得税", title(news));
		assertEquals(Arrays.asList("个税起征点问答"), rows(news));
		assertEquals("个税起征点问答", title(pick(news, 0)));
	}

	@Test
	public void hotlineRowDials12366() throws Exception {
		Activity rows = show(new GtjnItemFragment());
		assertEquals(Arrays.asList("12366热线"), rows(rows));
		((android.widget.ListView) rows.findViewById(R.id.listview)).performItemClick(null, 0, 0);
		Intent dial = shadowOf(rows).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:12366", dial.getDataString());
	}
}
