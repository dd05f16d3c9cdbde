/*
 * Shows a list with one category entry. A tap reads the entry's id by position, parses it as an
 * int and, for 1002, starts a dial intent for 12366.
 */
package com.pelnoro.nsfw.view.swzs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.pelnoro.nsfw.common.ItemAdapter;
import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfwlib.base.BaseFragment;
import com.pelnoro.nsfwlib.base.BaseListView;
import com.pelnoro.nsfwlib.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import wyp.library.util.IntentHelper;

public class GtjnItemFragment extends BaseFragment implements OnItemClickListener {

	ItemAdapter adapter;

	@Override
	public final Object getLayoutId() {
		return R.layout.category_list_fragment;
	}

	@Override
	public final void initViews() {
		super.setTitle("沟通交流");

		BaseListView listView = (BaseListView) super.findView(R.id.listview);

		// Raw list of CategoryItem; onItemClick reads entries back through the adapter by
		// position.
		List list = new ArrayList();

		list.add(new CategoryItem("1002", "12366热线"));

		this.adapter = new ItemAdapter(activity);
		this.adapter.setList(list);

		listView.setAdapter(this.adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String itemId = ((CategoryItem) this.adapter.getItem(position)).id;

		int code = Integer.parseInt(itemId);

		// Only id 1002 has an action, so any other id does nothing, and a non-numeric id makes
		// parseInt throw NumberFormatException.
		if (code == 1002)
			startActivity(IntentHelper.dial("12366"));
	}

}
