/*
 * Built per row by AddressAdapter.getView, it forwards a tap on the edit icon to the adapter's
 * edit listener with that row's address and position, and does nothing when no listener is set.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.View;

import com.daldanor.code.mrfashion.model.Address;

final class EditAddressClickListener implements View.OnClickListener {
	
     final AddressAdapter adapter;
	private final Address address;
	private final int position;

    EditAddressClickListener(AddressAdapter addressAdapter, Address address,
			int position) {
		super();
		this.adapter = addressAdapter;
		this.address = address;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
       if (adapter.editListener != null) {
    	   adapter.editListener.onEdit(address, position);
       }
	}

}
