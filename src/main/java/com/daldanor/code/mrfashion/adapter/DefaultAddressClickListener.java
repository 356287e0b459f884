package com.daldanor.code.mrfashion.adapter;

import android.view.View;

import com.daldanor.code.mrfashion.model.Address;

final class DefaultAddressClickListener implements View.OnClickListener {
	
	final AddressAdapter adapter;
	private final int position;
	private final Address address;

	DefaultAddressClickListener(AddressAdapter addressAdapter, int position,
			Address address) {
		super();
		this.adapter = addressAdapter;
		this.position = position;
		this.address = address;
	}

	@Override
	public final void onClick(View v) {
		// Nothing happens when the tapped row is already selected, or when the list holds one address
		// or fewer.
		if (adapter.defaultListener != null && position != adapter.selectedPosition) {
			if (adapter.addresses.size() > 1) {
				adapter.defaultListener.onSetDefault(address, position);
			}
		}
	}

}
