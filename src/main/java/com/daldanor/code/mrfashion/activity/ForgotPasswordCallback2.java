package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.api.SmsCodeListener;

final class ForgotPasswordCallback2 implements SmsCodeListener{
	
	final ForgotPasswordActivity forgotPasswordActivity;
	
	ForgotPasswordCallback2(ForgotPasswordActivity activity){
		this.forgotPasswordActivity = activity;
	}
	
	@Override
	public void onCodeReceived(String code, String token) {
		forgotPasswordActivity.verifyCode = code;
		forgotPasswordActivity.pendingToken = token;
	}

}
