package com.daldanor.code.mrfashion.adapter;

import com.daldanor.code.mrfashion.model.ContactInfo;

/**
 * Called by DishClickListener with the ContactInfo it was created for.
 */
public interface OnDishClickListener {
	void onDishClick(ContactInfo dish);
}
