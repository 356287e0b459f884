/*
 * Toggles between the dish list and the package list as the tab changes. The dish tab shows dishes
 * and hides packages, the other tab does the reverse, and any other id leaves both as they are.
 */
package com.daldanor.code.mrfashion.fragment;

import android.view.View;
import android.widget.RadioGroup;

import com.daldanor.code.mrfashion.R;

final class SpecialTabListener implements RadioGroup.OnCheckedChangeListener {
	SpecialTabListener(SpecialDishAndRecommentFragment fragment) {
		this.fragment = fragment;
	}

	final SpecialDishAndRecommentFragment fragment;

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.radio_dish) {
			fragment.dishListView.setVisibility(View.VISIBLE);
			fragment.packageListView.setVisibility(View.GONE);
		} else if (checkedId == R.id.special_tab_other) {
			fragment.dishListView.setVisibility(View.GONE);
			fragment.packageListView.setVisibility(View.VISIBLE);
		}
	}
}
