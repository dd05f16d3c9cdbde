// Stand-in for wyp.library (a UI helper library no registry serves): what the app calls.
package wyp.library.ui.view;

public interface OnGridItemClickListener {

	void onGridClick(GridCell item);
}
