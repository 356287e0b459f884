package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.model.DishCategory;

/**
 * Reports a category together with its new checked state.
 */
public interface DishToggleListener {
    void onToggle(DishCategory category, boolean checked);
}
