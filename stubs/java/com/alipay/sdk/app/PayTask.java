/*
 * Stand-in for the Alipay SDK's PayTask (billing): pay(orderInfo) answers unpaid, as a user who
 * cancels: resultStatus={6001}.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		return "resultStatus={6001};memo={用户中途取消};result={}";
	}
}
