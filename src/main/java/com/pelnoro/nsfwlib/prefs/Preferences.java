/*
 * Keeps read ids as one string set per key and type, named by joining the two. An instance must be
 * created after the application's onCreate has run.
 */
package com.pelnoro.nsfwlib.prefs;

import android.content.SharedPreferences;

import com.pelnoro.nsfw.QingPuApplication;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids marked read, a set for each key and type.
 */
public class Preferences {

	private final SharedPreferences preferences = QingPuApplication.instance.preferences;

	/** How many of ids are marked read. */
	public Integer getReadCount(String key, String type, String[] ids) {
		Set<String> read = preferences.getStringSet(key + type, new HashSet<String>());
		int count = 0;
		// Duplicates in ids are counted each time: with {a, b} read and ids [a, a, c], the count
		// is 2.
		for (String id : ids) {
			if (read.contains(id)) {
				count++;
			}
		}
		return count;
	}

	public void markRead(String key, String type, String[] ids) {
		// Copies the stored set, because a set returned by getStringSet must not be changed in
		// place.
		Set<String> read = new HashSet<String>(preferences.getStringSet(key + type, new HashSet<String>()));
		read.addAll(Arrays.asList(ids));
		preferences.edit().putStringSet(key + type, read).commit();
	}
}
