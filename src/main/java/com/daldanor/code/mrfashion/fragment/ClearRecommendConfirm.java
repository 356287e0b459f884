/*
 * Runs when the user confirms dropping earlier dish picks in favour of a package. It empties the
 * dish selection and its adapter checks, refreshes that list, clears the packages, and then makes
 * the given category the only selected one.
 */
package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.component.ConfirmCallback;
import com.daldanor.code.mrfashion.model.DishCategory;

final class ClearRecommendConfirm implements ConfirmCallback {
	ClearRecommendConfirm(RecommendCheckListener listener,
			DishCategory model) {
		this.listener = listener;
		this.category = model;
	}

	final RecommendCheckListener listener;

	private final DishCategory category;

	@Override
	public void onConfirm() {
		listener.fragment.selectedDishes.clear();
		listener.fragment.dishAdapter.getCheckedStates().clear();
		listener.fragment.dishAdapter.notifyDataSetChanged();
		listener.fragment.selectedPackages.clear();
		// The count is updated while the dish selection is empty, so it is passed zero selected
		// dishes.
		listener.fragment.updateCountText(listener.fragment.selectedDishes.size(),
				listener.fragment.dishes.size());
		listener.fragment.selectedPackages.add(category);
	}
}
