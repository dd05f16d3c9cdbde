/*
 * Category list whose setup comes from YwCategorySearchListFragment, with this fragment as its own
 * callback. A category picked by the type 115 fragment opens a news search list for that
 * category's id and name. Any other result is taken as a NewsItem and opened in NewsMxActivity.
 */
package com.pelnoro.nsfw.view.swzs;

import com.pelnoro.cno.YwCategorySearchListFragment;
import com.pelnoro.nsfw.common.ItemAdapter;
import com.pelnoro.nsfw.common.NewsMxActivity;
import com.pelnoro.nsfw.view.FragmentFactory;
import com.pelnoro.nsfwlib.FragmentCallback;
import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.nsfwlib.base.BaseFragment;
import com.pelnoro.nsfwlib.model.CategoryItem;
import com.pelnoro.nsfwlib.model.NewsItem;

public class RdwtSzCategoryListFragment extends
		YwCategorySearchListFragment implements
		FragmentCallback {

	public RdwtSzCategoryListFragment() {
	
		// Set in the constructor, so the callback is already in place when initViews and the
		// inherited setup run.
		super.callback = this;
	}

	@Override
	public final void onFragmentResult(BaseFragment f, Object result) {
		
		if (f.fragmentType == 115) {
			
			// The category id must be numeric; Integer.parseInt throws on anything else.
			CategoryItem category = (CategoryItem) result;
			
			BaseFragment fg = FragmentFactory.createNewsSearchListFragment(this.activity,
					Integer.parseInt(category.id),
					this,
					category.name);
			
			super.startActivity(BaseActivity.createIntent(activity, fg));
			
		} else {
			
			NewsItem newsItem = (NewsItem) result;

			startActivity(NewsMxActivity.createIntent(this.activity, newsItem));
		}
	}

	@Override
	public final void initViews() {
		super.setTitle("按税种分类");
		
		// Assigned before super.initViews(), which runs the inherited list setup after it.
		adapter = new ItemAdapter(this.activity);
		
		super.initViews();
	}

}
