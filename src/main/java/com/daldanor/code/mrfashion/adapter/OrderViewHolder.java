/*
 * Caches one order row's child views so a recycled row is rebound without fresh lookups; every
 * view field starts null until the code that inflates the row assigns it.
 */
package com.daldanor.code.mrfashion.adapter;

import android.widget.Button;
import android.widget.TextView;

/**
 * Created once per inflated view_order_item view and stored as its tag.
 */
final class OrderViewHolder {

	final OrderAdapter adapter;
	public TextView statusView;
	public TextView chefNameView;
	public TextView helpBuyView;
	public TextView helpWashView;
	public TextView allFeeView;
	public TextView realFeeView;
	public TextView reservationTimeView;
	public TextView createTimeView;
	public Button actionButton;

	OrderViewHolder(OrderAdapter orderAdapter) {
		super();
		adapter = orderAdapter;
	}
}
