package com.daldanor.code.mrfashion.api;

public interface SmsCodeListener {

	/**
	 * 当服务能够响应并下发验证码回调该接口
	 * 
	 * @param id
	 *            验证码ID
	 * @param time
	 *            服务返回的time字段
	 */
	public void onCodeReceived(String id, String time);
}
