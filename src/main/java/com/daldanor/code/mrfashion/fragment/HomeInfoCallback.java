/*
 * Reply handler for the home fragment's service phone lookup. A result code other than "0" toasts
 * the server description, and any parse error is printed and swallowed.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Activity;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;

import org.json.JSONObject;

/**
 * On success, stores other_value as the global service phone and then shows it in the dialog.
 */
final class HomeInfoCallback extends ApiCallback {
	HomeInfoCallback(HomeFragment fragment, Activity activity) {
		super(activity);
		this.homeFragment = fragment;
	}

	final HomeFragment homeFragment;

	@Override
	public void onResponse(ApiResponse response) {
		try {
			if ("0".equals(response.resultCode)) {
				JSONObject obj = new JSONObject(response.data);
				obj.optString("id");
				obj.optString("other_key");
				String value = obj.optString("other_value");
				// optString yields an empty string for a missing key, and that is still stored.
				// The value is set before the dialog call, so code run from that call already sees
				// it.
				AppGlobals.servicePhone = value;
				homeFragment.showServicePhoneDialog();
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
