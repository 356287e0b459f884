package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.model.Dish;

/**
 * Forwards every selection unchanged to the fragment's selectDish.
 */
final class DishSelectListener implements OrderSelectListener {
	DishSelectListener(SpecialDishAndRecommentFragment fragment) {
		this.fragment = fragment;
	}

	final SpecialDishAndRecommentFragment fragment;

	@Override
	public void onSelect(Dish dish) {
		fragment.selectDish(dish);
	}
}
