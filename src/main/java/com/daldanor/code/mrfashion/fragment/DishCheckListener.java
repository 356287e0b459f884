/*
 * Reacts to a dish row being checked or unchecked in the special-dish fragment, keeping dishes
 * apart from packages. Checking a dish while packages are selected asks for confirmation first,
 * and ClearDishConfirm carries out the switch.
 */
package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.component.DialogFactory;
import com.daldanor.code.mrfashion.model.Dish;

final class DishCheckListener implements ItemCheckListener {
	DishCheckListener(SpecialDishAndRecommentFragment fragment) {
		this.fragment = fragment;
	}

	final SpecialDishAndRecommentFragment fragment;

	@Override
	public void onCheck(Dish model, boolean checked) {
		if (checked) {
			if (fragment.selectedPackages.size() > 0) {
				DialogFactory.createConfirmDialog(
						fragment.getActivity(),
						"是否放弃之前的选择",
						new ClearDishConfirm(this, model)).show();
			} else {
				fragment.selectedDishes.add(model);
				fragment.updateCountText(fragment.selectedDishes.size(),
						fragment.dishes.size());
			}
		} else {
			// Unchecking a dish that is not selected leaves the selection and the count unchanged.
			if (fragment.selectedDishes.contains(model)) {
				fragment.selectedDishes.remove(model);
				fragment.updateCountText(fragment.selectedDishes.size(),
						fragment.dishes.size());
			}
		}
		fragment.packageAdapter.notifyDataSetChanged();
	}
}
