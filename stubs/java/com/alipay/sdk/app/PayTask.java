/*
 * Stand-in for the Alipay SDK's PayTask (billing): pay(orderInfo) answers unpaid, as a user who
 * cancels: resultStatus={6001}. Only a test's own call setPaid(true) makes it answer
 * resultStatus={9000}.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	private static boolean paid;

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		if (paid) {
			return "resultStatus={9000};memo={};result={" + orderInfo + "}";
		}
		return "resultStatus={6001};memo={用户中途取消};result={}";
	}

	public static void setPaid(boolean paid) {
		PayTask.paid = paid;
	}
}
