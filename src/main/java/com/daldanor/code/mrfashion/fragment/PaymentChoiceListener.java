/*
 * Maps the picked payment label to a pay type code and asks the list fragment to pay the order
 * with it. The first label gives "1", the second "2" and the third "3".
 */
package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.component.TextSelectedCallback;
import com.daldanor.code.mrfashion.model.Order;

final class PaymentChoiceListener implements TextSelectedCallback {
	PaymentChoiceListener(PayOptionListener payOptionListener,
			Order order) {
		this.owner = payOptionListener;
		this.order = order;
	}

	final PayOptionListener owner;

	private final Order order;

	@Override
	public void onTextSelected(String text, int position) {
		// Matching is on the text, so these labels must stay the same as PayOptionListener's
		// array.
		if (text.equals("微信支付")) {
			owner.listFragment.payWith(order, "1");
		} else if (text.equals("支付宝支付")) {
			owner.listFragment.payWith(order, "2");
		} else if (text.equals("货到付款")) {
			owner.listFragment.payWith(order, "3");
		}
	}
}
