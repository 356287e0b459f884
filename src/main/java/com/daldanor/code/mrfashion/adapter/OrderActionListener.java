/*
 * Callback that OrderAdapter's rows invoke when the pay button of an order awaiting payment is
 * tapped.
 */
package com.daldanor.code.mrfashion.adapter;

import com.daldanor.code.mrfashion.model.Order;

public interface OrderActionListener {
	void onOrderAction(Order order);
}
