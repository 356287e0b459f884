package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.model.Dish;

/**
 * Callback for the dish that was liked.
 */
public interface OnDishLikeListener {
    void onLike(Dish dish);
}
