/*
 * A title and a link; it is not Serializable, so its fields are passed to WebActivity one by one.
 */
package com.pelnoro.nsfwlib.model;

public class WebItem {

	public final String title;
	public final String linkUrl;

	public WebItem(String title, String linkUrl) {
		this.title = title;
		this.linkUrl = linkUrl;
	}

	/** The text a list row shows. */
	@Override
	public String toString() {
		return title;
	}
}
