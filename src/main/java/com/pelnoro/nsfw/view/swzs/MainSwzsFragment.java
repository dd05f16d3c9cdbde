/*
 * Builds a home grid of four cells, each tagged with an Integer category id. onGridClick maps the
 * tag to a fragment and opens it inside a new BaseActivity. Fragments built through
 * FragmentFactory get this fragment as their FragmentCallback, so a chosen item comes back to
 * onFragmentResult: a WebItem for types 114 and 115 opens WebActivity, anything else opens a news
 * detail. onResume puts an unread badge on the first cell from the NewsCache ids and the read
 * count stored in Preferences, then marks those ids read.
 */
package com.pelnoro.nsfw.view.swzs;

import android.view.View;
import android.widget.ScrollView;

import com.pelnoro.nsfw.NewsCache;
import com.pelnoro.nsfw.common.GridItemView;
import com.pelnoro.nsfw.common.NewsMxActivity;
import com.pelnoro.nsfw.common.WebActivity;
import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfw.view.FragmentFactory;
import com.pelnoro.nsfw.view.bsfw.BsxgListFragment;
import com.pelnoro.nsfwlib.FragmentCallback;
import com.pelnoro.nsfwlib.config.keys.PrefKeys;
import com.pelnoro.nsfwlib.prefs.Preferences;
import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.nsfwlib.base.BaseFragment;
import com.pelnoro.nsfwlib.model.NewsItem;
import com.pelnoro.nsfwlib.model.WebItem;

import java.util.HashMap;
import java.util.Map;

import wyp.library.ui.view.GridCell;
import wyp.library.ui.view.OnGridItemClickListener;
import wyp.library.util.DensityUtil;

public class MainSwzsFragment extends BaseFragment implements
		FragmentCallback, OnGridItemClickListener {

	/**
	 * The first grid cell, kept so onResume can set its badge.
	 */
	private GridItemView tipHelper;

	private wyp.library.ui.vc.GridHelper gridHelper;

	/**
	 * Titles for the default branch of onGridClick, keyed by Integer category id.
	 */
	private Map titleMap = new HashMap();

	@Override
	public final Object getLayoutId() {
		return R.layout.base_grid_layout;
	}

	@Override
	public final void onFragmentResult(BaseFragment f, Object result) {
		// Types 114 and 115 return a WebItem whose link and title open in WebActivity; any other
		// sender must return a NewsItem, or the cast throws ClassCastException.
		if (f.fragmentType == 114) {
			WebItem webItem = (WebItem) result;
			
			startActivity(WebActivity.createIntent(activity, webItem.linkUrl, webItem.title, false));
			
		} else if (f.fragmentType == 115) {
			WebItem webItem = (WebItem) result;
			
			startActivity(WebActivity.createIntent(activity, webItem.linkUrl, webItem.title, false));
			
		}else {
			NewsItem newsItem = (NewsItem) result;

			startActivity(NewsMxActivity.createIntent(this.activity, newsItem));
		}
	}

	@Override
	public final void onGridClick(GridCell item) {
		// Every cell is tagged with an Integer in initViews; a cell without a tag would fail here
		// on the cast or unboxing.
		int categoryId = ((Integer) item.getTag()).intValue();

		BaseFragment fg = null;

		// Ids 1000, 1001 and 2000 go through FragmentFactory with this fragment as callback; 1002
		// and 1006 are constructed directly; any other id opens a news list.
		switch (categoryId) {
		case 1000:
			
			fg = FragmentFactory.createFragment(activity, 114, this);
			
			super.startActivity(BaseActivity.createIntent(activity, fg));
			break;

		case 1001:
			
			fg = FragmentFactory.createFragment(activity, 115, this);
			
			activity.startActivity(BaseActivity.createIntent(activity, fg));
			break;

		case 2000:

			fg = FragmentFactory.createFragment(activity, 501, this);

			super.startActivity(BaseActivity.createIntent(activity, fg));
			break;

		case 1002:

			fg = new GtjnItemFragment();
			fg.setTitle("沟通交流");
			
			startActivity(BaseActivity.createIntent(activity, fg));
			break;

		case 1006:
			
			fg = new BsxgListFragment();
			
			activity.startActivity(BaseActivity.createIntent(activity, fg));
			break;
			
		default:
			
			// Fallback news list titled from titleMap; Map.get yields null when the id has no
			// entry.
			fg = FragmentFactory.createNewsListFragment(this.activity,
					categoryId,
					this,
					(String) this.titleMap
							.get(Integer.valueOf(categoryId)));

			super.startActivity(BaseActivity.createIntent(activity, fg));
			break;
		}

	}

	@Override
	public final void initViews() {
		super.setTitle("税务知识");

		titleBar.backButton.setVisibility(View.GONE);

		this.gridHelper = new wyp.library.ui.vc.GridHelper((ScrollView) super
				.findView(R.id.gridView));

		// Row and column lines share the grid_line colour and are 1dp wide, converted to pixels
		// for the screen density.
		this.gridHelper.rowLineColor = this.getResources().getColor(R.color.grid_line);
		this.gridHelper.columnLineColor = this.getResources().getColor(R.color.grid_line);
		this.gridHelper.rowLineWidth = DensityUtil.dipToPx(this.activity, 1.0F);
		this.gridHelper.columnLineWidth = DensityUtil.dipToPx(this.activity, 1.0F);

		GridItemView item = GridItemView.create(this.activity, R.drawable.grid_zxzc_normal,
				R.drawable.grid_zxzc_normal, "最新政策");

		// The tag is the id that onGridClick switches on, so tag values must match its case
		// labels.
		item.setTag(Integer.valueOf(1000));
		tipHelper = item;

		this.gridHelper.addItem(item);

		item = GridItemView.create(this.activity, R.drawable.grid_rdwt_normal,
				R.drawable.grid_rdwt_normal, "热点问题");

		item.setTag(Integer.valueOf(1001));

		this.gridHelper.addItem(item);
		
		item = GridItemView.create(this.activity, R.drawable.grid_ywzt_normal,
				R.drawable.grid_ywzt_normal, "业务专题");

		item.setTag(Integer.valueOf(2000));

		this.gridHelper.addItem(item);

		item = GridItemView.create(this.activity, R.drawable.grid_gsjs_normal,
				R.drawable.grid_gsjs_normal, "计算小工具");

		item.setTag(Integer.valueOf(1006));

		this.gridHelper.addItem(item);

		// three cells per row across the screen width
		int cellWidth = DensityUtil.getScreenWidth(this.activity) / 3;

		// This fragment is passed as the listener that receives cell clicks in onGridClick.
		this.gridHelper.layout(cellWidth, this, 1, 1, 1);

	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		
		// Any exception in the badge update is printed and swallowed, so it cannot break onResume.
		try {

			// The same id array feeds both the read-count lookup and markRead, so both calls cover
			// the same set of ids.
			String[] newsids = NewsCache.newsIds.toArray(new String[NewsCache.newsIds.size()]);
			
			int count = NewsCache.newsIds.size();

			// Looked up under readKey and sub-key "114", the same pair markRead updates below.
			Integer readCount = new Preferences().getReadCount(PrefKeys.readKey, String.valueOf(114),
					newsids);
			
			// number of cached news not yet marked as read
			int unreadCount = count - readCount.intValue();

			// Keeps the badge within 0..count: with 5 cached ids, 2 read gives 3, while a read
			// count of 7 (unreadCount -2) or -1 (unreadCount 6) shows 5.
			if (unreadCount > count || unreadCount < 0) {
				
				unreadCount = count;
			}

			// With nothing unread, the existing badge is left unchanged and nothing is marked
			// read.
			if (unreadCount > 0) {

				tipHelper.setBadge(unreadCount + "");

					new Preferences().markRead(PrefKeys.readKey, String.valueOf(114), newsids);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
