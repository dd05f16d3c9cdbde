// Stand-in for wyp.library (a UI helper library no registry serves): what the app calls.
package wyp.library.util;

import android.content.Intent;
import android.net.Uri;

public final class IntentHelper {

	/** Opens the dialer with the number filled in. */
	public static Intent dial(String number) {
		return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
	}
}
