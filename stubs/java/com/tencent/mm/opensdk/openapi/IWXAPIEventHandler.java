/*
 * Stand-in for the WeChat SDK's event handler: onResp(response) gets WeChat's answer.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
	void onResp(BaseResp response);
}
