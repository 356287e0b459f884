package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.component.ConfirmCallback;
import com.daldanor.code.mrfashion.model.Dish;

final class ClearDishConfirm implements ConfirmCallback {
	ClearDishConfirm(DishCheckListener listener, Dish model) {
		this.listener = listener;
		this.dish = model;
	}

	final DishCheckListener listener;

	private final Dish dish;

	@Override
	public void onConfirm() {
		// Clears the package selection and its adapter checks before adding the dish, so only one
		// kind stays selected.
		listener.fragment.selectedPackages.clear();
		listener.fragment.packageAdapter.getCheckedStates().clear();
		listener.fragment.packageAdapter.notifyDataSetChanged();
		listener.fragment.selectedDishes.add(dish);
		listener.fragment.updateCountText(listener.fragment.selectedDishes.size(),
				listener.fragment.dishes.size());
	}
}
