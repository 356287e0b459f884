/*
 * Handles the server's reply to a payment choice. Only result code "0" with data "ok" goes on: pay
 * type "1" launches WeChat payment, "2" launches Alipay and "3" reloads the order list; other
 * codes toast the description.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.pay.PayLauncher;

final class PaymentCallback extends ApiCallback {
	PaymentCallback(OrderListModuleFragment fragment,
			Activity activity, String payType, Order order) {
		super(activity);
		this.listFragment = fragment;
		this.payType = payType;
		this.order = order;
	}

	final OrderListModuleFragment listFragment;

	private final String payType;

	private final Order order;

	@Override
	public void onResponse(ApiResponse response) {
		try {
			if ("0".equals(response.resultCode)) {
				// A "0" reply with any data other than "ok" does nothing and shows no message, and
				// unknown pay types are ignored as well.
				if ("ok".equals(response.data)) {
					if ("1".equals(payType)) {
						PayLauncher.payWithWeChat(listFragment.getActivity(),
								order);
					} else if ("2".equals(payType)) {
						PayLauncher.payWithAlipay(listFragment.getActivity(),
								order);
					} else if ("3".equals(payType)) {
						listFragment.reload();
					}
				}
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
