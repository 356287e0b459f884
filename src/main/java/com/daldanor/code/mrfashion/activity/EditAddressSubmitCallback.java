/*
 * Closes the address screen after a submit only when the reply has code "0" and data "ok". A "0"
 * reply with other data leaves the screen open without a message. Other codes show resultDesc, as
 * in EditAddressCallback.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;

final class EditAddressSubmitCallback extends ApiCallback {

	final EditAddressActivity addressActivity;
	
	EditAddressSubmitCallback(EditAddressActivity activity,Activity innerActivity,String message){
		super(innerActivity,message);
		this.addressActivity = activity;
	}
	
	@Override
	public void onResponse(ApiResponse response) {
		try {
			if("0".equals(response.resultCode)){
				if("ok".equals(response.data)){
					addressActivity.finish();
				}
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
