/*
 * Stand-in for the WeChat SDK's API object (billing). The stand-in WeChat counts as installed and
 * able to pay. sendReq(request) answers a pay request the way WeChat does, by opening the app's
 * .wxapi.WXPayEntryActivity. handleIntent(intent, handler) hands the stand-in's own answer to the
 * handler for such an intent: cancelled (-2), never paid.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class IWXAPI {
	private static final String COMMAND_TYPE = "wx_command_type";

	private final Context context;

	IWXAPI(Context context) {
		this.context = context;
	}

	public boolean sendReq(PayReq request) {
		Intent intent = new Intent();
		intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(COMMAND_TYPE, 5);
		context.startActivity(intent);
		return true;
	}

	public boolean isWXAppInstalled() {
		return true;
	}

	public int getWXAppSupportAPI() {
		// the first WeChat version that pays
		return 0x22000001;
	}

	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		if (intent == null || intent.getIntExtra(COMMAND_TYPE, 0) != 5) {
			return false;
		}
		handler.onResp(new PayResp(-2));
		return true;
	}
}
