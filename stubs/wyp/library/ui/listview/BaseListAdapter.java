// Stand-in for wyp.library (a UI helper library no registry serves): what the app calls.
package wyp.library.ui.listview;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over public items; subclasses make the rows.
 */
public abstract class BaseListAdapter extends BaseAdapter {

	protected final Context context;
	public List items = new ArrayList();

	public BaseListAdapter(Context context) {
		this.context = context;
	}

	public void setList(List list) {
		items = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
