// Stand-in for wyp.library (a UI helper library no registry serves): what the app calls.
package wyp.library.util;

public final class StringUtil {

	/** Null, empty and whitespace-only texts are empty. */
	public static boolean isEmpty(String text) {
		return text == null || text.trim().length() == 0;
	}
}
