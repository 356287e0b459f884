package com.daldanor.code.mrfashion.adapter;

import android.view.View;

import com.daldanor.code.mrfashion.model.ContactInfo;

/**
 * The contact is fixed when the listener is created. buttonListener is read at click time, so a null
 * listener ignores the tap.
 */
final class ContactClickListener implements View.OnClickListener {

	final ButtonListAdapter adapter;
	private final ContactInfo contact;

	ContactClickListener(ButtonListAdapter adapter2, ContactInfo contact) {
		super();
		adapter = adapter2;
		this.contact = contact;
	}

	@Override
	public final void onClick(View v) {
		if (adapter.buttonListener != null) {
			adapter.buttonListener.onContactClick(contact);
		}
	}
}
