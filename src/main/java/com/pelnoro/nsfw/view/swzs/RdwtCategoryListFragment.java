/*
 * Shows two category rows and opens a second screen for the tapped row. Row 0 opens fragment type
 * 503 and row 1 opens type 115, both built by FragmentFactory with this fragment as callback and
 * shown in a new BaseActivity. A NewsItem returned by the type 503 fragment opens in
 * NewsMxActivity.
 */
package com.pelnoro.nsfw.view.swzs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.pelnoro.cno.YwCategoryListFragment;
import com.pelnoro.nsfw.common.ItemAdapter;
import com.pelnoro.nsfw.common.NewsMxActivity;
import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfw.view.FragmentFactory;
import com.pelnoro.nsfwlib.FragmentCallback;
import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.nsfwlib.base.BaseFragment;
import com.pelnoro.nsfwlib.base.BaseListView;
import com.pelnoro.nsfwlib.model.CategoryItem;
import com.pelnoro.nsfwlib.model.NewsItem;

import wyp.library.ui.listview.BaseListAdapter;

public class RdwtCategoryListFragment extends YwCategoryListFragment implements
		OnItemClickListener, FragmentCallback {

	public BaseListAdapter adapter;

	@Override
	public final void onFragmentResult(BaseFragment f, Object result) {
		// Results from any fragment type other than 503 are ignored.
		if (f.fragmentType == 503) {
			NewsItem newsItem = (NewsItem) result;
			
			super.startActivity(NewsMxActivity.createIntent(this.activity, newsItem));
		} 		
	}

	@Override
	public final void initViews() {
		super.setTitle("热点问题");

		this.adapter = new ItemAdapter(this.activity);
		// Clearing first ensures the list holds exactly these two entries, whatever the new
		// adapter started with.
		this.adapter.items.clear();
		this.adapter.items.add(new CategoryItem(String.valueOf(503), "按时间分类"));
		this.adapter.items.add(new CategoryItem(String.valueOf(115), "按税种分类"));

		BaseListView listView = (BaseListView) super.findView(R.id.listview);

		listView.setAdapter(this.adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Dispatch uses the row position, not the item ids, so the order items are added in
		// initViews must match these branches; positions other than 0 and 1 do nothing.
		if (position == 0) {
			
			BaseFragment fg = FragmentFactory.createFragment(activity, 503, this);

			super.activity.startActivity(BaseActivity.createIntent(activity, fg));
			
		}  else if (position == 1) {
			
			BaseFragment fg = FragmentFactory.createFragment(activity, 115, this);

			super.activity.startActivity(BaseActivity.createIntent(activity, fg));
		} 
	}

}
