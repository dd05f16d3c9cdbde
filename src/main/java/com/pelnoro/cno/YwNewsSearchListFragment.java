/*
 * Sets searchable in the constructor, so initViews shows and wires the keyword box.
 */
package com.pelnoro.cno;

/**
 * A list of NewsItems with a keyword box.
 */
public class YwNewsSearchListFragment extends YwNewsListFragment {

	public YwNewsSearchListFragment() {
		searchable = true;
	}
}
