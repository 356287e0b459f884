/*
 * Replaces the status fragment's operation list with one OrderOperation per JSON entry when the
 * result code is "0", then refreshes the status adapter. Other codes toast the description.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.OrderOperation;

import org.json.JSONArray;
import org.json.JSONObject;

final class OrderStatusCallback extends ApiCallback {
	OrderStatusCallback(OrderStatusFragment fragment,
			Activity activity, String message) {
		super(activity, message);
		this.statusFragment = fragment;
	}

	final OrderStatusFragment statusFragment;

	@Override
	public void onResponse(ApiResponse response) {
		try {
			if ("0".equals(response.resultCode)) {
				JSONArray statusArray = new JSONArray(response.data);
				// The list is cleared only after the array parses, so unparsable data keeps the
				// previous entries.
				statusFragment.statuses.clear();
				for (int i = 0; i < statusArray.length(); i++) {
					JSONObject obj = statusArray.optJSONObject(i);
					statusFragment.statuses.add(new OrderOperation().fromJson(obj));
				}
				// Relies on statusAdapter already being set up, as OrderStatusLayoutTask does.
				statusFragment.statusAdapter.notifyDataSetChanged();
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
