/*
 * Loads one order for the detail fragment. On result code "0" the data is parsed into an Order,
 * stored on the fragment and passed on through bindOrder; otherwise the description is toasted.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Order;

import org.json.JSONObject;

final class OrderDetailCallback extends ApiCallback {
	OrderDetailCallback(OrderDetailFragment fragment,
			Activity activity, String message) {
		super(activity, message);
		this.orderDetailFragment = fragment;
	}

	final OrderDetailFragment orderDetailFragment;

	@Override
	public void onResponse(ApiResponse response) {
		try {
			if ("0".equals(response.resultCode)) {
				JSONObject orderJson = new JSONObject(response.data);
				// The order field is assigned before bindOrder so that call works on the new
				// order.
				orderDetailFragment.order = new Order().fromJson(orderJson);
				orderDetailFragment.bindOrder();
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
