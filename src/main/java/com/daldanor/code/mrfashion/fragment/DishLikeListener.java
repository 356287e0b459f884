/*
 * Adapts OnDishLikeListener callbacks to SpecialDishAndRecommentFragment's static likeDish,
 * passing the fragment given at construction together with the liked dish.
 */
package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.model.Dish;

/**
 * Forwards every like unchanged to the fragment's likeDish.
 */
final class DishLikeListener implements OnDishLikeListener {
	DishLikeListener(SpecialDishAndRecommentFragment fragment) {
		this.fragment = fragment;
	}

	final SpecialDishAndRecommentFragment fragment;

	@Override
	public void onLike(Dish dish) {
		SpecialDishAndRecommentFragment.likeDish(fragment, dish);
	}
}
