package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.model.Dish;

/**
 * Forwards every selection unchanged to the fragment's requestDish.
 */
final class DishSelectListener implements OrderSelectListener {
	DishSelectListener(SpecialDishAndRecommentFragment fragment) {
		this.fragment = fragment;
	}

	final SpecialDishAndRecommentFragment fragment;

	@Override
	public void onSelect(Dish dish) {
		SpecialDishAndRecommentFragment.requestDish(fragment, dish);
	}
}
