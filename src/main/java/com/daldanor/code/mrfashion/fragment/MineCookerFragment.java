/*
 * Shows the logged-in user's own cooker list. It hides the filter bar and the right title button
 * and allows only pull-from-start. It loads through myChefList on each onResume instead of in
 * onActivityCreated, and a pull reloads the whole list without paging.
 */
package com.daldanor.code.mrfashion.fragment;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.ChefApi;

/**
 * The Class MineCookerFragment.
 */
public class MineCookerFragment extends CookerFragment {

	@Override
	public final void initViews(View view) {
		super.initViews(view);
		this.titleBar.setRightText(getResources().getString(R.string.edit));
		this.titleBar.setLeftVisibility(View.VISIBLE);
		this.titleBar.setRightVisibility(View.GONE);
		view.findViewById(R.id.district_sort).setVisibility(View.GONE);
		pullList.setMode(Mode.PULL_FROM_START);
	}

	/**
	 * Left empty so onActivityCreated sends no paged query; onResume does the loading instead.
	 */
	@Override
	public final void refresh() {
	}

	@Override
	public final void loadMore() {
		if (pullList.isHeaderShown()) {
			loadInitial();
		}
	}
	
	@Override
	public final void loadInitial() {
		ChefApi.getInstance().myChefList(
				AppGlobals.currentUser.getUserId(), new CookerListCallback(this,
						getActivity()));
	}

	@Override
	public void onResume() {
		super.onResume();
		loadInitial();
	}
}
