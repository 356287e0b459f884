/*
 * Hosts a single HotCookerFragment, added into hot_cooker_list_content when the activity is
 * created.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.fragment.HotCookerFragment;

public class HotCookerActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hot_cooker);
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		HotCookerFragment hotCookerListFragment = new HotCookerFragment();
		transaction.add(R.id.hot_cooker_list_content, hotCookerListFragment);
		// commitAllowingStateLoss lets the transaction go through even after state has been saved,
		// where a plain commit would throw.
		transaction.commitAllowingStateLoss();
	}
}
