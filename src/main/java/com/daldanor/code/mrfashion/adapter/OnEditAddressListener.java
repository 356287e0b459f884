package com.daldanor.code.mrfashion.adapter;

import com.daldanor.code.mrfashion.model.DishInfo;

/**
 * Called when a row's select icon is tapped, with that row's adapter position.
 */
public interface OnEditAddressListener {

	void onEdit(DishInfo address, int position);
}
