/*
 * Parses the reply to an SMS verification request. A resultCode of "0" means the call went
 * through, and a data status of "000000" means a code was sent, whose id and time go to the
 * requester's listener. Each outcome shows a toast, and parse errors are only printed.
 */
package com.daldanor.code.mrfashion.api;

import com.daldanor.code.mrfashion.component.ToastUtils;

import org.json.JSONObject;

final class SmsCodeResponseHandler extends ApiCallback {
	final SmsCodeRequester owner;

	SmsCodeResponseHandler(SmsCodeRequester owner) {
		this.owner = owner;
	}

	@Override
	public final void onResponse(ApiResponse response) {
		try {
			if ("0".equals(response.resultCode)) {
				JSONObject dataResult = new JSONObject(response.data);
				if ("000000".equals(dataResult.optString("status"))) {
					ToastUtils.showToastOnTopActivity("验证码已下发到您手机号");
					String id = dataResult.optString("id");
					String time = dataResult.optString("time");
					if (owner.listener != null) {
						owner.listener.onCodeReceived(id, time);
					}
				} else {
					ToastUtils.showToastOnTopActivity("未能成功获取验证码,请稍后重试");
				}
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
