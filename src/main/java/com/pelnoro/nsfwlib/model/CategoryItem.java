/*
 * A topic's id and name; YwCnSearchListFragment parses the id as an int.
 */
package com.pelnoro.nsfwlib.model;

public class CategoryItem {

	public final String id;
	public final String name;

	public CategoryItem(String id, String name) {
		this.id = id;
		this.name = name;
	}

	/** The text a list row shows. */
	@Override
	public String toString() {
		return name;
	}
}
