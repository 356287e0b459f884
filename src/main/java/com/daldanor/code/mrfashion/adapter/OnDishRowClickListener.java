package com.daldanor.code.mrfashion.adapter;

import com.daldanor.code.mrfashion.model.Address;

/**
 * Called only for a row that is not selected, and only when the list holds two or more dishes.
 */
public interface OnDishRowClickListener {

	void onRowClick(Address dish, int position);
}
