/*
 * Shows MineCookerFragment as a root-level fragment. FragmentFactory creates it and the shared
 * FragmentNavigator instance places it, after the layout is set.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;

import com.daldanor.code.mrfashion.FragmentNavigator;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.fragment.FragmentFactory;
import com.daldanor.code.mrfashion.fragment.FragmentLevel;
import com.daldanor.code.mrfashion.fragment.MineCookerFragment;

public class MineCookerActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_cooker);
		FragmentNavigator.getInstance().applyFragment(this, FragmentFactory
				.createFragment(FragmentLevel.ROOT, MineCookerFragment.class));
	}
}
