/*
 * Used with Preferences, the key "read_" and the type "114" name the set "read_114".
 */
package com.pelnoro.nsfwlib.config.keys;

public final class PrefKeys {

	/** Preference key of the ids already read. */
	public static final String readKey = "read_";
}
