package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.model.Dish;

/**
 * Callback for the dish that was chosen.
 */
public interface OrderSelectListener {
    void onSelect(Dish order);
}
