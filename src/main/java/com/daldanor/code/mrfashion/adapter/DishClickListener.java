package com.daldanor.code.mrfashion.adapter;

import android.view.View;

import com.daldanor.code.mrfashion.model.ContactInfo;

/**
 * The dish is fixed when the listener is created. buttonListener is read at click time, so a null
 * listener ignores the tap.
 */
final class DishClickListener implements View.OnClickListener {

	final ButtonListAdapter adapter;
	private final ContactInfo dish;

	DishClickListener(ButtonListAdapter adapter2, ContactInfo dish) {
		super();
		adapter = adapter2;
		this.dish = dish;
	}

	@Override
	public final void onClick(View v) {
		if (adapter.buttonListener != null) {
			adapter.buttonListener.onDishClick(dish);
		}
	}
}
