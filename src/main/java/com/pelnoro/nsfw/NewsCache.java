/*
 * Shares the latest ids across the app; MainActivity.onSuccess clears and refills the list.
 */
package com.pelnoro.nsfw;

import java.util.ArrayList;
import java.util.List;

public final class NewsCache {

	/** Ids of the latest policies (type 114), filled at start. */
	public static List<String> newsIds = new ArrayList<String>();
}
