/*
 * Responds to a pay action on an order row by showing a picker with three payment labels, using
 * the list fragment's root view. The chosen label goes to PaymentChoiceListener together with the
 * same order.
 */
package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.adapter.OrderActionListener;
import com.daldanor.code.mrfashion.component.PopupPickerFactory;
import com.daldanor.code.mrfashion.model.Order;

final class PayOptionListener implements OrderActionListener {
	PayOptionListener(OrderListModuleFragment fragment) {
		this.listFragment = fragment;
	}

	final OrderListModuleFragment listFragment;

	@Override
	public void onOrderAction(Order order) {
		String[] items = { "微信支付", "支付宝支付", "货到付款" };
		PopupPickerFactory.showArrayPicker(listFragment.getActivity(),
				listFragment.rootView, items, new PaymentChoiceListener(this, order));
	}
}
