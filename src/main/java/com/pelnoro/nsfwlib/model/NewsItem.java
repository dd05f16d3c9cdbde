/*
 * Serializable so that NewsMxActivity can receive it as an intent extra; its fields are Strings,
 * which serialize too.
 */
package com.pelnoro.nsfwlib.model;

import java.io.Serializable;

public class NewsItem implements Serializable {

	public final String id;
	public final String title;
	public final String content;

	public NewsItem(String id, String title, String content) {
		this.id = id;
		this.title = title;
		this.content = content;
	}

	/** The text a list row shows. */
	@Override
	public String toString() {
		return title;
	}
}
