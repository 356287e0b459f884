/*
 * Stand-in for the WeChat SDK's API factory (billing): createWXAPI(context, appId) gives the API
 * object. Pay requests answer cancelled.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI(context);
	}
}
