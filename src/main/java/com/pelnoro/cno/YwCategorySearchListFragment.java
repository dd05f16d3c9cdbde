/*
 * Sets searchable before initViews runs, so the keyword box is shown and wired.
 */
package com.pelnoro.cno;

/**
 * A list of CategoryItems with a keyword box.
 */
public class YwCategorySearchListFragment extends YwCategoryListFragment {

	public YwCategorySearchListFragment() {
		searchable = true;
	}
}
