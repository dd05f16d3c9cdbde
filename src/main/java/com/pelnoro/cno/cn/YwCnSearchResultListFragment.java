/*
 * Sets listType and keyword in the constructor, so the first load in initViews already searches
 * with the condition.
 */
package com.pelnoro.cno.cn;

import com.pelnoro.cno.YwNewsListFragment;

/**
 * The news that a SearchCondition finds.
 */
public class YwCnSearchResultListFragment extends YwNewsListFragment {

	public YwCnSearchResultListFragment(SearchCondition condition) {
		listType = condition.type;
		keyword = condition.keyword;
	}
}
