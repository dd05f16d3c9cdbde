/*
 * Kinds of detail row; a row's kind decides its layout and styling.
 */
package com.pelnoro.cno;

public enum DetailItemType {
	TYPE_TITLE, TYPE_NONE, TYPE_PHONE, TYPE_URL, TYPE_MAP
}
