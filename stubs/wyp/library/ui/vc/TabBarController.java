// Stand-in for wyp.library (a UI helper library no registry serves): what the app calls.
package wyp.library.ui.vc;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import java.util.List;

import wyp.library.ui.view.TabView;

/**
 * Lays the tabs out in the tab bar and shows the selected tab's fragment in android.R.id.tabcontent.
 */
public class TabBarController implements OnClickListener {

	private final LinearLayout tabBarLayout;
	private final FragmentManager fragmentManager;
	private List tabs;

	public TabBarController(LinearLayout tabBarLayout, FragmentManager fragmentManager) {
		this.tabBarLayout = tabBarLayout;
		this.fragmentManager = fragmentManager;
	}

	public void setTabs(List tabs) {
		this.tabs = tabs;
		for (Object item : tabs) {
			TabView tab = (TabView) item;
			decorateTab(tab);
			tab.setOnClickListener(this);
			tabBarLayout.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
	}

	public void selectTab(int index) {
		for (int i = 0; i < tabs.size(); i++) {
			((TabView) tabs.get(i)).setSelected(i == index);
		}
		String name = ((TabView) tabs.get(index)).fragmentClass.getName();
		fragmentManager.beginTransaction().replace(android.R.id.tabcontent,
				Fragment.instantiate(tabBarLayout.getContext(), name)).commit();
	}

	protected void decorateTab(TabView tab) {
		tab.setPadding(0, 8, 0, 8);
	}

	@Override
	public void onClick(View v) {
		selectTab(tabs.indexOf(v));
	}
}
