package com.daldanor.code.mrfashion.adapter;

import android.widget.Button;
import android.widget.TextView;

/**
 * Row view cache for ButtonListAdapter. Its view fields stay null until something assigns them.
 */
final class MenuViewHolder {

	final ButtonListAdapter adapter;
	public Button actionButton;
	public TextView titleView;
	public TextView subtitleView;
	public TextView priceView;
	public TextView countView;

	MenuViewHolder(ButtonListAdapter adapter2) {
		super();
		adapter = adapter2;
	}
}
