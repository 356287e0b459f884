/*
 * Handles the avatar upload reply. Result code "0" shows a fixed success toast, and any other code
 * shows the server's description.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;

final class AvatarUploadCallback extends ApiCallback {
	AvatarUploadCallback(MineFragment fragment, Activity activity) {
		super(activity);
		this.mineFragment = fragment;
	}

	final MineFragment mineFragment;

	@Override
	public void onResponse(ApiResponse response) {
		// Any exception raised while reading the response is printed and swallowed.
		try {
			if ("0".equals(response.resultCode)) {
				ToastUtils.showToastOnTopActivity("头像上传成功");
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
