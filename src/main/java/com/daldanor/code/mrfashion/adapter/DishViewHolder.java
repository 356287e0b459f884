package com.daldanor.code.mrfashion.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Created once per inflated cell_dish view and stored as its tag, so recycled cells reuse it.
 */
final class DishViewHolder {
	
	final DishAdapter adapter;
	public ImageView checkView;
	public TextView nameView;
	public ImageView selectView;
    public TextView priceView;
    public TextView countView;
	DishViewHolder(DishAdapter dishAdapter) {
		super();
		adapter = dishAdapter;
	}
}
