package com.daldanor.code.mrfashion.adapter;

import com.daldanor.code.mrfashion.model.ContactInfo;

/**
 * Called by ContactClickListener with the ContactInfo it was created for.
 */
public interface OnContactClickListener {
	void onContactClick(ContactInfo contact);
}
