/*
 * Base for xUtils string callbacks that wraps each request in a progress dialog and a JSON reply
 * envelope. onStart posts ShowDialogTask to the activity's UI thread, and onSuccess parses the
 * body into an ApiResponse for the subclass's onResponse. Both success and failure post
 * DismissDialogTask. The two tasks share the package-visible progressDialog field. When built
 * without an activity, no dialog is shown or closed.
 */
package com.daldanor.code.mrfashion.api;

import android.app.Activity;
import android.app.Dialog;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.daldanor.code.mrfashion.component.ToastUtils;

import org.json.JSONObject;

public abstract class ApiCallback extends RequestCallBack<String> {
	Activity activity;
	/**
	 * Set by ShowDialogTask and reset to null by DismissDialogTask, both on the UI thread.
	 */
	Dialog progressDialog = null;
	private String message;
	
	public ApiCallback(Activity activity, String message) {
		this.activity = activity;
		this.message = message;
	}
	
	public ApiCallback(Activity activity) {
		this.activity = activity;
	}
	
	public ApiCallback() {
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// Transport failures, and unparsable replies forwarded from onSuccess, all show the same
		// fixed toast; msg is ignored.
		dismissProgress();
		ToastUtils.showToastOnTopActivity("网络未连接");
	}
	
    private void dismissProgress() {
        if (this.activity != null) {
        	this.activity.runOnUiThread(new DismissDialogTask(this));
        }
    }

	@Override
	public void onStart() {  
		super.onStart();  
		if (this.activity != null) {
			this.activity.runOnUiThread(new ShowDialogTask(this, message));
		}
	} 
	
	/**
	 * A reply that can't be parsed is handed to onFailure. The dismiss is in finally, so the dialog
	 * closes even when onResponse throws; such exceptions are only logged.
	 */
	public void onSuccess(ResponseInfo<String> responseInfo) { 
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(responseInfo.result);
		} catch (Exception e) {
			e.printStackTrace();
			onFailure(new HttpException(e), e.getMessage());
			return;
		}
		try {
			ApiResponse response = new ApiResponse();  
			// optString yields an empty string for a missing key, so these fields are not null.
			response.requestId = jsonObj.optString("request_id");
			response.resultCode = jsonObj.optString("result_code");
			response.timestamp = jsonObj.optString("timestamp");
			response.resultDesc = jsonObj.optString("result_desc");
			response.data = jsonObj.optString("data");
			onResponse(response);
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			dismissProgress();
		} 
	}
	
	public abstract void onResponse(ApiResponse response);
	
}
