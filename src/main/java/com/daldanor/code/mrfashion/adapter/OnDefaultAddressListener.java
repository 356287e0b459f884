package com.daldanor.code.mrfashion.adapter;

import com.daldanor.code.mrfashion.model.Address;

/**
 * Called only for a row that is not selected, and only when the list holds two or more addresses.
 */
public interface OnDefaultAddressListener {

	void onSetDefault(Address address, int position);
}
