// Stand-in for the scanner's decoded result (not served): a() gives its text.
package com.a.a;

public final class l {

	private final String text;

	public l(String text) {
		this.text = text;
	}

	public String a() {
		return text;
	}
}
