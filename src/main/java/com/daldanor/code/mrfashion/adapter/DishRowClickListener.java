package com.daldanor.code.mrfashion.adapter;

import android.view.View;

import com.daldanor.code.mrfashion.model.Address;

final class DishRowClickListener implements View.OnClickListener {
	
	final DishAdapter adapter;
	private final int position;
	private final Address dish;

	DishRowClickListener(DishAdapter dishAdapter, int position,
			Address dish) {
		super();
		this.adapter = dishAdapter;
		this.position = position;
		this.dish = dish;
	}

	@Override
	public final void onClick(View v) {
		// Nothing happens when the tapped row is already selected, or when the list holds one dish
		// or fewer.
		if (adapter.rowClickListener != null && position != adapter.selectedPosition) {
			if (adapter.dishes.size() > 1) {
				adapter.rowClickListener.onRowClick(dish, position);
			}
		}
	}

}
