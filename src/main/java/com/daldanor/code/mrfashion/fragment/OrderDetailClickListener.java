/*
 * On click, starts payment of the detail fragment's current order, passing its id and a fixed
 * third argument "0".
 */
package com.daldanor.code.mrfashion.fragment;

import android.view.View;

import com.daldanor.code.mrfashion.api.OrderActions;

final class OrderDetailClickListener implements View.OnClickListener {
	OrderDetailClickListener(OrderDetailFragment fragment) {
		this.orderDetailFragment = fragment;
	}

	final OrderDetailFragment orderDetailFragment;

	@Override
	public void onClick(View button) {
		OrderActions.payOrder(orderDetailFragment.getActivity(),
				orderDetailFragment.order.getId(), "0");
	}
}
