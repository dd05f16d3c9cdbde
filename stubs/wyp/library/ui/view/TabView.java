// Stand-in for wyp.library (a UI helper library no registry serves): what the app calls.
package wyp.library.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab: its icon over its title; the icon follows the selection.
 */
public class TabView extends LinearLayout {

	public final Class fragmentClass;
	private final int normalRes;
	private final int highlightedRes;
	private final ImageView iconView;

	public TabView(Context context, Class fragmentClass, String title, int normalRes, int highlightedRes) {
		super(context);
		this.fragmentClass = fragmentClass;
		this.normalRes = normalRes;
		this.highlightedRes = highlightedRes;
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		iconView = new ImageView(context);
		addView(iconView);
		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextColor(Color.WHITE);
		titleView.setGravity(Gravity.CENTER);
		addView(titleView);
		setSelected(false);
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		iconView.setImageResource(selected ? highlightedRes : normalRes);
	}
}
