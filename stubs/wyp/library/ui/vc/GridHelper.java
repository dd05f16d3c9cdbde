// Stand-in for wyp.library (a UI helper library no registry serves): what the app calls.
package wyp.library.ui.vc;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import wyp.library.ui.view.GridCell;
import wyp.library.ui.view.OnGridItemClickListener;
import wyp.library.util.DensityUtil;

/**
 * Lays cells out in rows across a ScrollView, with lines between them.
 */
public class GridHelper {

	public int rowLineColor;
	public int columnLineColor;
	public int rowLineWidth;
	public int columnLineWidth;
	private final ScrollView scrollView;
	private final List<GridCell> cells = new ArrayList<GridCell>();

	public GridHelper(ScrollView scrollView) {
		this.scrollView = scrollView;
	}

	public void addItem(GridCell cell) {
		cells.add(cell);
	}

	/**
	 * Square cells cellWidth wide, as many a row as the screen width holds; the paddings (px) keep
	 * the grid off the ScrollView's edges.
	 */
	public void layout(int cellWidth, final OnGridItemClickListener listener, int paddingLeft, int paddingTop, int paddingRight) {
		Context context = scrollView.getContext();
		int columns = Math.max(1, DensityUtil.getScreenWidth(context) / cellWidth);
		LinearLayout grid = new LinearLayout(context);
		grid.setOrientation(LinearLayout.VERTICAL);
		grid.setPadding(paddingLeft, paddingTop, paddingRight, 0);
		LinearLayout row = null;
		for (int i = 0; i < cells.size(); i++) {
			final GridCell cell = cells.get(i);
			if (i % columns == 0) {
				if (row != null) {
					grid.addView(line(context, rowLineColor), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowLineWidth));
				}
				row = new LinearLayout(context);
				row.setWeightSum(columns);
				grid.addView(row);
			} else {
				row.addView(line(context, columnLineColor), new LinearLayout.LayoutParams(columnLineWidth, LinearLayout.LayoutParams.MATCH_PARENT));
			}
			row.addView(cell, new LinearLayout.LayoutParams(0, cellWidth, 1));
			cell.setOnClickListener(v -> listener.onGridClick(cell));
		}
		scrollView.addView(grid);
	}

	private static View line(Context context, int color) {
		View line = new View(context);
		line.setBackgroundColor(color);
		return line;
	}
}
