/*
 * Lists the type 1006 tools as WebItems and handles its own picks, opening each tool's link in
 * WebActivity under the tool's title.
 */
package com.pelnoro.nsfw.view.bsfw;

import com.pelnoro.cno.YwOrganizationListFragment;
import com.pelnoro.nsfw.common.OrganizationListAdapter;
import com.pelnoro.nsfw.common.WebActivity;
import com.pelnoro.nsfwlib.FragmentCallback;
import com.pelnoro.nsfwlib.base.BaseFragment;
import com.pelnoro.nsfwlib.model.WebItem;

/**
 * 计算小工具: the tools (type 1006); a pick opens the tool's page.
 */
public class BsxgListFragment extends YwOrganizationListFragment implements FragmentCallback {

	public BsxgListFragment() {
		setTitle("计算小工具");
		fragmentType = 1006;
		listType = 1006;
		callback = this;
	}

	@Override
	public final void initViews() {
		// Created before super.initViews, which binds adapter to the list view.
		adapter = new OrganizationListAdapter(activity);
		super.initViews();
	}

	@Override
	public final void onFragmentResult(BaseFragment f, Object result) {
		// The cast holds because toItem here builds only WebItems.
		WebItem webItem = (WebItem) result;
		startActivity(WebActivity.createIntent(activity, webItem.linkUrl, webItem.title, false));
	}
}
