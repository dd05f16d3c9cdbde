/*
 * Sends the first launch to the guide. Otherwise it stacks the tabs and the launch fragment,
 * starts the launch timer and fetches the latest ids into NewsCache. The launch fragment later
 * reports through onFragmentResult, which removes it and uncovers the tabs.
 */
package com.pelnoro.nsfw.view;

import android.content.Intent;
import android.os.Bundle;

import com.pelnoro.nsfw.NewsCache;
import com.pelnoro.nsfw.QingPuApplication;
import com.pelnoro.nsfwlib.FragmentCallback;
import com.pelnoro.nsfwlib.ServiceTask;
import com.pelnoro.nsfwlib.base.BaseActivity;
import com.pelnoro.nsfwlib.base.BaseFragment;

import org.json.JSONArray;

import wyp.library.task.TaskCallback;

/**
 * 启动界面: the guide on a first launch, else the tabs under the launch animation.
 */
public class MainActivity extends BaseActivity implements TaskCallback, FragmentCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing key counts as a first launch.
		if (QingPuApplication.instance.preferences.getBoolean("isFirstLaunch", true)) {
			startActivity(new Intent(this, GuideActivity.class));
			finish();
			return;
		}
		LaunchFragment launchFragment = new LaunchFragment();
		// Both fragments go in the same container; the launch fragment is added last, so it is
		// drawn over the tabs.
		getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragment())
				.add(android.R.id.content, launchFragment).commit();
		launchFragment.startTimer(this);
		new ServiceTask(this, 114).execute("");
	}

	@Override
	public void onSuccess(int requestCode, Object success) {
		JSONArray items = (JSONArray) success;
		// Clearing first keeps a repeated load from leaving duplicate ids.
		NewsCache.newsIds.clear();
		for (int i = 0; i < items.length(); i++) {
			NewsCache.newsIds.add(items.optJSONObject(i).optString("id"));
		}
	}

	@Override
	public void onError(int requestCode, Object error) {}

	/** The launch animation has ended: its fragment goes, leaving the tabs. */
	@Override
	public void onFragmentResult(BaseFragment f, Object result) {
		// Allows state loss because the report can arrive after the activity has saved its state,
		// when commit would throw.
		getSupportFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
	}
}
