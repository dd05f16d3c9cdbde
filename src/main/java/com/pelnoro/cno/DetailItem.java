/*
 * Holds one labelled row of detail data; the row's kind decides how it is drawn.
 */
package com.pelnoro.cno;

/**
 * One row of an organisation's details: values[0] is the label, values[1] the value.
 */
public class DetailItem {

	public final DetailItemType type;
	public final String[] values;

	public DetailItem(DetailItemType type, String... values) {
		this.type = type;
		this.values = values;
	}
}
