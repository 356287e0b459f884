package com.daldanor.code.mrfashion.adapter;

import com.daldanor.code.mrfashion.model.Area;

/**
 * Callback receiving the area of a clicked item.
 */
public interface ItemClickListener {
	void onItemClick(Area item);
}
