// Stand-in for wyp.library (a UI helper library no registry serves): what the app calls.
package wyp.library.util;

import android.content.Context;

public final class DensityUtil {

	public static int dipToPx(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
