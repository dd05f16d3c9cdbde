/*
 * Loads a list from the web service through ServiceTask and shows it in the layout's list view.
 * initViews binds the adapter, hooks up the keyword box when the list is searchable, and starts
 * the first load with the current keyword. The task then calls onSuccess or onError on the main
 * thread, and these fill the adapter through the subclass's toItem. The adapter, listType and
 * keyword must all be set before initViews runs.
 */
package com.pelnoro.cno;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfwlib.FragmentCallback;
import com.pelnoro.nsfwlib.ServiceTask;
import com.pelnoro.nsfwlib.base.BaseFragment;
import com.pelnoro.nsfwlib.base.BaseListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import wyp.library.task.TaskCallback;
import wyp.library.ui.listview.BaseListAdapter;

/**
 * A list of the web service's items of listType; a pick is reported to callback with this
 * fragment as its source. A searchable list reloads with the keyword typed.
 */
public abstract class YwCnoListFragment extends BaseFragment implements OnItemClickListener, TaskCallback {

	public int listType;
	public FragmentCallback callback;
	public BaseListAdapter adapter;
	/**
	 * Starts empty, so the first load sends an empty keyword unless a subclass sets one first.
	 */
	protected String keyword = "";
	protected boolean searchable;

	@Override
	public Object getLayoutId() {
		return R.layout.category_list_fragment;
	}

	@Override
	public void initViews() {
		BaseListView listView = (BaseListView) findView(R.id.listview);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		if (searchable) {
			EditText keywordView = (EditText) findView(R.id.keyword_et);
			keywordView.setVisibility(View.VISIBLE);
			// Each editor action, such as the keyboard's search or done key, starts a new load
			// with the trimmed text; returning true consumes the action.
			keywordView.setOnEditorActionListener((v, actionId, event) -> {
				keyword = v.getText().toString().trim();
				new ServiceTask(this, listType).execute(keyword);
				return true;
			});
		}
		new ServiceTask(this, listType).execute(keyword);
	}

	/** The row item of one of the service's items. */
	protected abstract Object toItem(JSONObject item);

	@Override
	public void onSuccess(int requestCode, Object success) {
		JSONArray items = (JSONArray) success;
		List list = new ArrayList();
		for (int i = 0; i < items.length(); i++) {
			list.add(toItem(items.optJSONObject(i)));
		}
		adapter.setList(list);
	}

	@Override
	public void onError(int requestCode, Object error) {
		// Emptying the list keeps rows from an earlier load from staying on screen after a failed
		// one.
		adapter.setList(new ArrayList());
		Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// With no callback, a pick does nothing.
		if (callback != null) {
			callback.onFragmentResult(this, adapter.getItem(position));
		}
	}
}
