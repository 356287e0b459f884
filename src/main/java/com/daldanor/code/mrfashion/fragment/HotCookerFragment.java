/*
 * Cooker list variant that shows the left title button and loads its first page with keyword "1"
 * instead of no filters.
 */
package com.daldanor.code.mrfashion.fragment;

import android.view.View;

/**
 * The Class HotCookerFragment.
 */
public class HotCookerFragment extends CookerFragment {

	@Override
	public final void initViews(View view) {
		super.initViews(view);
		this.titleBar.setLeftVisibility(View.VISIBLE);
	}
	
	@Override
	public final void loadInitial() {
		String filter = "1";
		keyword = filter;
		loadData(null, null, filter);
	}
}
