/*
 * Stand-in for the WeChat SDK's pay response: command type 5, with its error code in errCode.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

	public PayResp(int errCode) {
		this.errCode = errCode;
	}

	@Override
	public int getType() {
		return 5;
	}
}
