/*
 * Handles the feedback post reply. Code "0" with data "ok" shows a success toast and closes the
 * feedback screen. A "0" reply with other data does nothing, and any other code toasts resultDesc.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;

final class FeedBackCallback extends ApiCallback {

	final FeedBackActivity feedBackActivity;
	
	FeedBackCallback(FeedBackActivity activity,Activity innerActivity){
		super(innerActivity);
		this.feedBackActivity = activity;
	}
	
	@Override
	public void onResponse(ApiResponse response) {
		try {
			if("0".equals(response.resultCode)){
				if("ok".equals(response.data)){
					// The toast is shown before finish, so it stays visible on the screen that
					// comes back into view.
					ToastUtils.showToastOnTopActivity("发表成功");
					feedBackActivity.finish();
				}
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
