package com.daldanor.code.mrfashion.adapter;

import android.view.View;

import com.daldanor.code.mrfashion.model.Address;

final class DishSelectClickListener implements View.OnClickListener {
	
     final DishAdapter adapter;
	private final Address dish;
	private final int position;

    DishSelectClickListener(DishAdapter dishAdapter, Address dish,
			int position) {
		super();
		this.adapter = dishAdapter;
		this.dish = dish;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
       // This fires for any row, selected or not. The listener is read at click time, so a null
       // listener ignores the tap.
       if (adapter.selectListener != null) {
    	   adapter.selectListener.onDishSelected(dish, position);
       }
	}

}
