/*
 * Callback interface that reports one dish and whether it is now checked.
 */
package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.model.Dish;

public interface ItemCheckListener {
    void onCheck(Dish dish, boolean checked);
}
