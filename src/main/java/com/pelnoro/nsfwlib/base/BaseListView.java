/*
 * Offers only the constructor that layout inflation uses, so it is made from XML.
 */
package com.pelnoro.nsfwlib.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class BaseListView extends ListView {

	public BaseListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
