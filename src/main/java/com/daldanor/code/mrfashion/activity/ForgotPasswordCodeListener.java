/*
 * Copies the message id and time from an SMS code callback onto the forgot-password activity's
 * fields; each later callback overwrites the previous pair.
 */
package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.api.SmsCodeListener;

final class ForgotPasswordCodeListener implements SmsCodeListener{
	
	final ForgotPasswordActivity forgotPasswordActivity;
	
	ForgotPasswordCodeListener(ForgotPasswordActivity activity){
		this.forgotPasswordActivity = activity;
	}
	
	@Override
	public void onCodeReceived(String id, String time) {
		forgotPasswordActivity.msgId = id;
		forgotPasswordActivity.msgTime = time;
	}

}
