/*
 * Hands a fragment to a new activity through a static map keyed by the fragment's hash code,
 * because the intent carries only the key.
 */
package com.pelnoro.nsfwlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the fragment that createIntent handed it.
 */
public class BaseActivity extends FragmentActivity {

	private static final Map<Integer, BaseFragment> fragments = new HashMap<Integer, BaseFragment>();

	public static Intent createIntent(Context context, BaseFragment fragment) {
		fragments.put(fragment.hashCode(), fragment);
		return new Intent(context, BaseActivity.class).putExtra("fragment", fragment.hashCode());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removing the entry lets each key be used once. With no extra the key is 0, and a missing
		// entry adds nothing.
		BaseFragment fragment = fragments.remove(getIntent().getIntExtra("fragment", 0));
		if (fragment != null) {
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	}
}
