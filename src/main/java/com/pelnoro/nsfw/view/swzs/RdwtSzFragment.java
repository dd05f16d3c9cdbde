/*
 * Search screen that is its own callback. A SearchCondition it reports opens a result list with a
 * SearchAdapter, a title and this fragment as callback. A news item picked from that list comes
 * back here and opens in NewsMxActivity.
 */
package com.pelnoro.nsfw.view.swzs;

import com.pelnoro.cno.cn.SearchCondition;
import com.pelnoro.cno.cn.YwCnSearchListFragment;
import com.pelnoro.cno.cn.YwCnSearchResultListFragment;
import com.pelnoro.nsfw.common.NewsMxActivity;
import com.pelnoro.nsfw.common.SearchAdapter;
import com.pelnoro.nsfwlib.FragmentCallback;
import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.nsfwlib.base.BaseFragment;
import com.pelnoro.nsfwlib.model.NewsItem;

public class RdwtSzFragment extends YwCnSearchListFragment
		implements FragmentCallback {

	private static final String TAG = RdwtSzFragment.class.getSimpleName();

	public RdwtSzFragment() {
	
		super.callback = this;
	}

	@Override
	public final void onFragmentResult(BaseFragment f, Object result) {
		// The f == this check separates this fragment's own search submission from picks sent back
		// by the result list, which must be NewsItem instances.
		if (f == this && result instanceof SearchCondition) {
			
			YwCnSearchResultListFragment fg = new YwCnSearchResultListFragment((SearchCondition) result);

			fg.adapter = new SearchAdapter(activity);
			fg.setTitle("搜索");
			fg.callback = this;

			startActivity(BaseActivity.createIntent(activity, fg));
			
		} else {
			
			NewsItem newsItem = (NewsItem) result;

			startActivity(NewsMxActivity.createIntent(this.activity, newsItem));
		}
	}

}
