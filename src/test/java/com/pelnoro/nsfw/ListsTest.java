package com.pelnoro.nsfw;

import static com.pelnoro.nsfw.Launcher.launch;
import static com.pelnoro.nsfw.Launcher.pick;
import static com.pelnoro.nsfw.Launcher.rows;
import static com.pelnoro.nsfw.Launcher.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.pelnoro.nsfw.common.NewsMxActivity;
import com.pelnoro.nsfw.common.WebActivity;
import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfw.view.FragmentFactory;
import com.pelnoro.nsfw.view.bsfw.BsxgListFragment;
import com.pelnoro.nsfw.view.swzs.MainSwzsFragment;
import com.pelnoro.nsfwlib.ServiceTask;
import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.nsfwlib.base.BaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	private MainSwzsFragment callback;
	private BaseActivity host;

	@Before
	public void setUp() throws Exception {
		Launcher.startService();
		callback = new MainSwzsFragment();
		host = (BaseActivity) SwzsTest.show(callback);
	}

	private Activity list(int code) throws Exception {
		BaseFragment fragment = FragmentFactory.createFragment(host, code, callback);
		return launch(BaseActivity.createIntent(host, fragment));
	}

	@Test
	public void organisationListPickOpensTheWebPage() throws Exception {
		Activity list = list(103);
		assertTrue(texts(list.getWindow().getDecorView()).contains("机构设置"));
		assertEquals(Arrays.asList("办税服务厅"), rows(list));
		Activity web = pick(list(114), 1);
		assertTrue(web instanceof WebActivity);
		assertEquals("http://localhost/114/2.html", web.getIntent().getStringExtra("url"));
		assertTrue(texts(web.getWindow().getDecorView()).contains("个人所得税专项附加扣除"));
	}

	@Test
	public void newsListPickOpensTheNews() throws Exception {
		Activity news = pick(list(502), 0);
		assertTrue(news instanceof NewsMxActivity);
		assertEquals(Arrays.asList("返回", "12366纳税服务热线", "拨打12366咨询涉税问题。"), texts(news.getWindow().getDecorView()));
	}

	@Test
	public void keywordNarrowsASearchList() throws Exception {
		Activity list = list(301);
		EditText keyword = (EditText) list.findViewById(R.id.keyword_et);
		keyword.setText("旧");
		keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Launcher.idle();
		assertEquals(Collections.emptyList(), rows(list));
		keyword.setText("新办");
		keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Launcher.idle();
		assertEquals(Arrays.asList("新办企业办税指南"), rows(list));
	}

	@Test
	public void serviceDownLeavesTheListEmptyWithAToast() throws Exception {
		ServiceTask.baseUrl = "http://127.0.0.1:1/";
		assertEquals(Collections.emptyList(), rows(list(101)));
		assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void code3031GivesNoFragment() {
		assertNull(FragmentFactory.createFragment(host, 3031, callback));
	}

	@Test
	public void toolPickOpensTheTool() throws Exception {
		Activity tools = launch(BaseActivity.createIntent(host, new BsxgListFragment()));
		assertEquals(Arrays.asList("个人所得税计算器", "房产税计算器"), rows(tools));
		assertEquals("http://localhost/1006/2.html", pick(tools, 1).getIntent().getStringExtra("url"));
	}
}
