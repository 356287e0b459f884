package com.daldanor.code.mrfashion.adapter;

import com.daldanor.code.mrfashion.model.ProductSummary;

/**
 * Callback receiving the product summary of a clicked item.
 */
public interface ItemClickListener {
	void onItemClick(ProductSummary item);
}
