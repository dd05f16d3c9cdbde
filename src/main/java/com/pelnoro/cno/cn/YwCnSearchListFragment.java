/*
 * Shows the topics over a keyword box that never reloads the list, because searchable stays false;
 * the typed text is read only when a topic is picked.
 */
package com.pelnoro.cno.cn;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.pelnoro.cno.YwCategoryListFragment;
import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfwlib.model.CategoryItem;

import wyp.library.ui.listview.BaseListAdapter;

/**
 * The topics under a keyword box; a topic pick reports a SearchCondition of the topic's id and
 * the keyword.
 */
public class YwCnSearchListFragment extends YwCategoryListFragment {

	public BaseListAdapter topicAdapter;
	private EditText keywordView;

	@Override
	public void initViews() {
		// Set before super.initViews, which binds adapter to the list view; whoever creates this
		// fragment must set topicAdapter first.
		adapter = topicAdapter;
		super.initViews();
		keywordView = (EditText) findView(R.id.keyword_et);
		keywordView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CategoryItem topic = (CategoryItem) adapter.getItem(position);
		// A topic id of 114 and the text " 发票 " give SearchCondition(114, "发票"). An id that is not
		// a number throws NumberFormatException, and callback must not be null.
		callback.onFragmentResult(this, new SearchCondition(Integer.parseInt(topic.id), keywordView.getText().toString().trim()));
	}
}
