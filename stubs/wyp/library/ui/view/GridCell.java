// Stand-in for wyp.library (a UI helper library no registry serves): what the app calls.
package wyp.library.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * One cell of a GridHelper's grid: a vertical, centred column of views.
 */
public class GridCell extends LinearLayout {

	public GridCell(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
	}
}
