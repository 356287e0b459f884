/*
 * Starts an SMS verification request for a phone number. It keeps the listener that
 * SmsCodeResponseHandler notifies when a code id arrives.
 */
package com.daldanor.code.mrfashion.api;

public final class SmsCodeRequester {
	SmsCodeListener listener = null;

	public SmsCodeRequester(SmsCodeListener listener) {
		this.listener = listener;
	}

	/**
	 * 请求发送短信验证码
	 * 
	 * @param phone
	 *            手机号码
	 */
	public final void requestSmsCode(String phone) {
		SmsCodeResponseHandler handler = new SmsCodeResponseHandler(this);
		ChefApi.getInstance().sendSmsVerification(phone, handler);
	}
}
