/*
 * Holds the action button and the name, phone, address and remark text views of one
 * ButtonListAdapter row.
 */
package com.daldanor.code.mrfashion.adapter;

import android.widget.Button;
import android.widget.TextView;

final class ContactViewHolder {

	final ButtonListAdapter adapter;
	public Button actionButton;
	public TextView nameView;
	public TextView phoneView;
	public TextView addressView;
	public TextView remarkView;

	ContactViewHolder(ButtonListAdapter adapter2) {
		super();
		adapter = adapter2;
	}
}
