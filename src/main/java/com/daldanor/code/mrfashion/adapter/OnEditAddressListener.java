/*
 * Receives the address and list position whose edit icon was tapped.
 */
package com.daldanor.code.mrfashion.adapter;

import com.daldanor.code.mrfashion.model.Address;

public interface OnEditAddressListener {

	void onEdit(Address address, int position);
}
