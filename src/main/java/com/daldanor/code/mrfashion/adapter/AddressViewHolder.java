/*
 * Caches the address cell's check icon, text views and edit icon so AddressAdapter rebinds a
 * recycled row without looking them up again.
 */
package com.daldanor.code.mrfashion.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class AddressViewHolder {
	
	final AddressAdapter adapter;
	public ImageView checkView;
	public TextView nameView;
	public ImageView editView;
    public TextView phoneView;
    public TextView addressView;
	AddressViewHolder(AddressAdapter addressAdapter) {
		super();
		adapter = addressAdapter;
	}
}
