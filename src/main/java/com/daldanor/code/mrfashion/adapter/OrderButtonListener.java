/*
 * Handles an order row's action button by the order's status at click time. For an order awaiting
 * payment, it calls the adapter's action listener. For a finished service, it opens
 * CommentActivity with the order as the "order" extra. Any other status does nothing.
 */
package com.daldanor.code.mrfashion.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.daldanor.code.mrfashion.activity.CommentActivity;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.model.OrderStatus;

final class OrderButtonListener implements View.OnClickListener {
	
	final OrderAdapter adapter;
	private final Order order;
	private final ViewGroup parent;
	
	OrderButtonListener(OrderAdapter adapter, Order order, ViewGroup parent) {
		this.adapter = adapter;
		this.order = order;
		this.parent = parent;
	}

	@Override
	public final void onClick(View view) {
		if (order.getStatus() == OrderStatus.STATE_WAITINGFOR_PAY) {
			if (adapter.actionListener != null) {
				adapter.actionListener.onOrderAction(order);
			}
		} else if (order.getStatus() == OrderStatus.STATE_SERVICE_FINISHED) {
			Intent intent = new Intent(parent.getContext(), 
					CommentActivity.class);
			intent.putExtra("order", order);
			// The activity is started from the context of the list passed in at bind time.
			parent.getContext().startActivity(intent);
		}
	}
}
