/*
 * Opens list fragments, mostly built by FragmentFactory from a code with MainSwzsFragment as
 * callback, and checks their rows from StubServer. It then picks rows and checks what each pick
 * starts: a WebActivity with the item's url, a NewsMxActivity, a nested list or a dial. pick()
 * launches each started intent, so a chain of picks walks down one screen at a time.
 */
package com.pelnoro.nsfw;

import static com.pelnoro.nsfw.Launcher.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.pelnoro.nsfw.common.NewsMxActivity;
import com.pelnoro.nsfw.common.WebActivity;
import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfw.view.FragmentFactory;
import com.pelnoro.nsfw.view.bsfw.BsxgListFragment;
import com.pelnoro.nsfw.view.swzs.GtjnItemFragment;
import com.pelnoro.nsfw.view.swzs.MainSwzsFragment;
import com.pelnoro.nsfw.view.swzs.RdwtSzCategoryListFragment;
import com.pelnoro.nsfwlib.ServiceTask;
import com.pelnoro.nsfwlib.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** The web service's lists and the screens their picks open. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	private MainSwzsFragment callback;
	private BaseActivity host;

	@Before
	public void setUp() throws Exception {
		startService();
		callback = new MainSwzsFragment();
		// createFragment needs the host BaseActivity, so setUp shows the callback fragment first.
		host = (BaseActivity) show(callback);
	}

	private Activity list(int code) throws Exception {
		return show(FragmentFactory.createFragment(host, code, callback));
	}

	private static String title(Activity activity) {
		// As newsListPickOpensTheNews shows, index 0 is the back button's text, so index 1 is the
		// screen's title.
		return texts(activity).get(1);
	}

	@Test
	public void organisationListPickOpensTheWebPage() throws Exception {
		Activity list = list(114);
		assertEquals("最新政策", title(list));
		Activity web = pick(list, 1);
		assertTrue(web instanceof WebActivity);
		// Row 1 is the second item, and its url field must arrive unchanged as the url extra.
		assertEquals("http://localhost/114/2.html", web.getIntent().getStringExtra("url"));
		assertEquals("个人所得税专项附加扣除", title(web));
	}

	@Test
	public void newsListPickOpensTheNews() throws Exception {
		Activity news = pick(list(502), 0);
		assertTrue(news instanceof NewsMxActivity);
		assertEquals(Arrays.asList("返回", "12366纳税服务热线", "拨打12366咨询涉税问题。"), texts(news));
	}

	@Test
	public void keywordNarrowsASearchList() throws Exception {
		Activity list = list(301);
		EditText keyword = (EditText) list.findViewById(R.id.keyword_et);
		keyword.setText("旧");
		// The keyword is sent on the search action. StubServer keeps only items whose title
		// contains it, so a keyword with no match gives an empty list, not every item.
		keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
		assertEquals(Collections.emptyList(), rows(list));
		keyword.setText("新办");
		keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		idle();
		assertEquals(Arrays.asList("新办企业办税指南"), rows(list));
	}

	@Test
	public void serviceDownLeavesTheListEmptyWithAToast() throws Exception {
		ServiceTask.baseUrl = "http://127.0.0.1:1/";
		assertEquals(Collections.emptyList(), rows(list(101)));
		assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
		assertNull(FragmentFactory.createFragment(host, 3031, callback));
	}

	@Test
	public void toolPickOpensTheTool() throws Exception {
		// The fragment is shown directly, not through FragmentFactory, so it has no code.
		Activity tools = show(new BsxgListFragment());
		assertEquals(Arrays.asList("个人所得税计算器", "房产税计算器"), rows(tools));
		assertEquals("http://localhost/1006/2.html", pick(tools, 1).getIntent().getStringExtra("url"));
	}

	@Test
	public void topicPickWithAKeywordListsItsMatchingNews() throws Exception {
		Activity topics = list(501);
		assertEquals(Arrays.asList("个人所得税专题", "发票专题"), rows(topics));
		((EditText) topics.findViewById(R.id.keyword_et)).setText("年度");
		Activity results = pick(topics, 0);
		assertEquals("搜索", title(results));
		assertEquals(Arrays.asList("个人所得税年度汇算问答"), rows(results));
		assertTrue(pick(results, 0) instanceof NewsMxActivity);
	}

	@Test
	public void byTimeOpensThe503News() throws Exception {
		Activity categories = list(202);
		assertEquals(Arrays.asList("按时间分类", "按税种分类"), rows(categories));
		Activity news = pick(categories, 0);
		assertEquals("按时间分类", title(news));
		assertEquals("本月热点：年度汇算", title(pick(news, 0)));
		// The first pick's intent has already been taken, so this pick's started activity is the
		// next one read.
		assertEquals("热点问题", title(pick(categories, 1)));
	}

	@Test
	public void byTaxCategoryPickListsItsNews() throws Exception {
		RdwtSzCategoryListFragment fragment = new RdwtSzCategoryListFragment();
		// These are set by hand because the fragment is not built by FragmentFactory.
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
