/*
 * Builds list fragments from an integer screen code. createFragment tries the news builder, then
 * the organization builder, then the Cno builder, and returns the first non-null result, or null
 * if none knows the code. Each builder sets a title and adapter per code, then copies the code
 * into fragmentType and listType and fills callback when it is still null. The two public news
 * helpers can also be called directly to build a fragment for any code and title.
 */
package com.pelnoro.nsfw.view;

import com.pelnoro.cno.YwCnoListFragment;
import com.pelnoro.cno.YwNewsListFragment;
import com.pelnoro.cno.YwNewsSearchListFragment;
import com.pelnoro.cno.YwOrganizationListFragment;
import com.pelnoro.nsfw.common.OrganizationListAdapter;
import com.pelnoro.nsfw.common.SearchAdapter;
import com.pelnoro.nsfw.view.bsfw.MaintenanceCompanyAdapter;
import com.pelnoro.nsfw.view.swzs.RdwtCategoryListFragment;
import com.pelnoro.nsfw.view.swzs.RdwtSzFragment;
import com.pelnoro.nsfwlib.FragmentCallback;
import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.nsfwlib.base.BaseFragment;

/**
 * Fragment工厂
 */
public final class FragmentFactory {

	/**
	 * 创建基础文章类型的Fragment
	 */
	public static YwNewsListFragment createNewsListFragment(BaseActivity activity, int code, FragmentCallback callback, String title) {
		// The helper always installs a SearchAdapter; callers that need another adapter overwrite
		// the field afterwards, as the 404 branch does.
		YwNewsListFragment fragment = new YwNewsListFragment();
		fragment.setTitle(title);
		fragment.adapter = new SearchAdapter(activity);
		fragment.fragmentType = code;
		// fragmentType and listType always carry the same code.
		fragment.listType = code;
		// 点选列表item调用的控制器
		fragment.callback = callback;
		return fragment;
	}
	
	/**
	 * 创建基础文章类型的Fragment
	 */
	public static YwNewsSearchListFragment createNewsSearchListFragment(BaseActivity activity, int code, FragmentCallback callback, String title) {
		YwNewsSearchListFragment fragment = new YwNewsSearchListFragment();
		fragment.setTitle(title);
		fragment.adapter = new SearchAdapter(activity);
		fragment.fragmentType = code;
		fragment.listType = code;
		// 点选列表item调用的控制器
		fragment.callback = callback;
		return fragment;
	}

	/**
	 * 根据不同的类型创建我们的Fragmnet
	 */
	public static BaseFragment createFragment(BaseActivity activity, int fragmentCode, FragmentCallback callback) {
		// 创建文章类Fragment
		BaseFragment fragment = createNewsFragment(activity, fragmentCode, callback);
		// The three builders match disjoint codes, so this order only decides which builder runs
		// first, never which fragment a code gets.
		if (fragment == null) {
			// 创建机构类Fragment
			fragment = createOrganizationFragment(activity, fragmentCode, callback);
		}
		if (fragment == null) {
			// 创建沟通类Fragment
			fragment = createCnoFragment(activity, fragmentCode, callback);
		}
		// Null comes back for an unknown code and also for 3031, which the organization builder
		// matches without creating a fragment.
		return fragment;
	}

	/**
	 * 创建文章类Fragmnet
	 */
	private static YwNewsListFragment createNewsFragment(BaseActivity activity, int fragmentCode, FragmentCallback callback) {
		YwNewsListFragment fragment = null;
		if (fragmentCode == 502) {
			fragment = createNewsListFragment(activity, fragmentCode, callback, "沟通渠道");
			// This replaces the adapter set by the helper with a new SearchAdapter.
			fragment.adapter = new SearchAdapter(activity);
		} else if (fragmentCode == 503) {
			fragment = createNewsListFragment(activity, fragmentCode, callback, "按时间分类");
		} else if (fragmentCode == 407) {
			fragment = createNewsSearchListFragment(activity, 407, callback, "帮助");
		}else if (fragmentCode == 107) {
			fragment = createNewsSearchListFragment(activity, fragmentCode, callback, "网厅介绍");
			fragment.adapter = new SearchAdapter(activity);
		} else if (fragmentCode == 301) {
			fragment = createNewsSearchListFragment(activity, fragmentCode, callback, "办税指南");
			fragment.adapter = new SearchAdapter(activity);
		} else if (fragmentCode == 404) {
			fragment = createNewsSearchListFragment(activity, fragmentCode, callback, "反馈内容");
			// 404 is the only news code whose adapter is not a SearchAdapter.
			fragment.adapter = new com.pelnoro.nsfw.view.sz.FeedbackAdapter(activity);
		}
		if (fragment != null) {
			// Fragments from every branch end with fragmentType and listType equal to the
			// requested code.
			fragment.fragmentType = fragmentCode;
			fragment.listType = fragmentCode;
			try {
				if (fragment.callback == null)
					fragment.callback = callback;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fragment;
	}

	/**
	 * 创建机构类Fragmnet
	 */
	private static YwOrganizationListFragment createOrganizationFragment(BaseActivity activity, int fragmentCode, FragmentCallback callback) {
		YwOrganizationListFragment fragment = null;
		// 机构设置
		if (fragmentCode == 103) {
			// Every organization code builds a YwOrganizationListFragment and differs only in
			// title and adapter: 305 uses MaintenanceCompanyAdapter, 105 RightsProtectionAdapter,
			// the rest OrganizationListAdapter.
			fragment = new YwOrganizationListFragment();
			fragment.setTitle("机构设置");
			fragment.adapter = new OrganizationListAdapter(activity);
		} else if (fragmentCode == 309) {
			fragment = new YwOrganizationListFragment();
			fragment.setTitle("私房出租代征点");
			fragment.adapter = new OrganizationListAdapter(activity);
		} else if (fragmentCode == 305) {
			fragment = new YwOrganizationListFragment();
			fragment.setTitle("维护公司");
			fragment.adapter = new MaintenanceCompanyAdapter(activity);
		} else if (fragmentCode == 302) {
			fragment = new YwOrganizationListFragment();
			fragment.setTitle("办税地图");
			fragment.adapter = new OrganizationListAdapter(activity);
		} else if (fragmentCode == 105) {
			fragment = new YwOrganizationListFragment();
			fragment.setTitle("权益保护");
			fragment.adapter = new com.pelnoro.nsfw.view.gzfw.RightsProtectionAdapter(activity);
		} else if (fragmentCode == 113) {
			fragment = new YwOrganizationListFragment();
			fragment.setTitle("往期课程");
			fragment.adapter = new OrganizationListAdapter(activity);
		} else if (fragmentCode == 101) {
			fragment = new YwOrganizationListFragment();
			fragment.setTitle("税务公告");
			fragment.adapter = new OrganizationListAdapter(activity);
		} else if (fragmentCode == 102) {
			fragment = new YwOrganizationListFragment();
			fragment.setTitle("最新通知");
			fragment.adapter = new OrganizationListAdapter(activity);
		} else if (fragmentCode == 114) {
			fragment = new YwOrganizationListFragment();
			fragment.setTitle("最新政策");
			fragment.adapter = new OrganizationListAdapter(activity);
		}else if (fragmentCode == 115) {
			fragment = new YwOrganizationListFragment();
			fragment.setTitle("热点问题");
			fragment.adapter = new OrganizationListAdapter(activity);
		}else if (fragmentCode == 3031) {
			// 3031 不创建Fragment
		}else if (fragmentCode == 304) {
			fragment = new YwOrganizationListFragment();
			fragment.setTitle("涉税查询");
			fragment.adapter = new OrganizationListAdapter(activity);
		}
		if (fragment != null) {
			fragment.fragmentType = fragmentCode;
			fragment.listType = fragmentCode;
			try {
				// Fills callback only when the new fragment does not already have one.
				if (fragment.callback == null)
					fragment.callback = callback;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fragment;
	}

	/**
	 * 创建沟通类Fragmnet
	 */
	private static BaseFragment createCnoFragment(BaseActivity activity, int fragmentCode, FragmentCallback callback) {
		YwCnoListFragment fragment = null;
		// 202 builds an RdwtCategoryListFragment with no title or adapter set here, while 501 sets
		// a title and assigns topicAdapter rather than adapter.
		if (fragmentCode == 202) {
			fragment = new RdwtCategoryListFragment();
		} else if (fragmentCode == 501) {
			// 业务专题
			RdwtSzFragment topicFragment = new RdwtSzFragment();
			topicFragment.setTitle("业务专题");
			topicFragment.topicAdapter = new com.pelnoro.nsfw.common.TopicAdapter(activity);
			// This assignment compiles only because RdwtSzFragment is a YwCnoListFragment, so the
			// shared code after the branches applies to it too.
			fragment = topicFragment;
		}
		if (fragment != null) {
			fragment.fragmentType = fragmentCode;
			fragment.listType = fragmentCode;
			try {
				if (fragment.callback == null)
					fragment.callback = callback;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fragment;
	}
}
