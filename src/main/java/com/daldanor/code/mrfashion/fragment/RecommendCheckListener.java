/*
 * Handles checking of a package category, keeping at most one package selected. Checking one while
 * dishes are selected asks first, and ClearRecommendConfirm does the switch on confirm.
 */
package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.component.DialogFactory;
import com.daldanor.code.mrfashion.model.DishCategory;

final class RecommendCheckListener implements DishToggleListener {
	RecommendCheckListener(SpecialDishAndRecommentFragment fragment) {
		this.fragment = fragment;
	}

	final SpecialDishAndRecommentFragment fragment;

	@Override
	public void onToggle(DishCategory model, boolean checked) {
		if (checked) {
			if (fragment.selectedDishes.size() > 0) {
				DialogFactory.createConfirmDialog(
						fragment.getActivity(),
						"是否放弃之前的选择",
						new ClearRecommendConfirm(this, model)).show();
			} else {
				// Clearing first keeps the selection to this one category.
				fragment.selectedPackages.clear();
				fragment.selectedPackages.add(model);
			}
		} else {
			if (fragment.selectedPackages.contains(model)) {
				fragment.selectedPackages.remove(model);
			}
		}
	}
}
