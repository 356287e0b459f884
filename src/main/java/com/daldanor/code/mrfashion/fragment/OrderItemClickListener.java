/*
 * Opens the order detail screen for a tapped row and passes the Order as the "order" extra.
 */
package com.daldanor.code.mrfashion.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.daldanor.code.mrfashion.activity.OrderDetailActivity;
import com.daldanor.code.mrfashion.model.Order;

final class OrderItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	OrderItemClickListener(OrderListModuleFragment fragment) {
		this.listFragment = fragment;
	}

	final OrderListModuleFragment listFragment;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions are offset by one: position 1 maps to orders index 0, and position 0 is not an
		// order row here.
		Order order = listFragment.orders.get(position - 1);
		Intent intent = new Intent(listFragment.getActivity(),
				OrderDetailActivity.class);
		intent.putExtra("order", order);
		listFragment.startActivity(intent);
	}
}
