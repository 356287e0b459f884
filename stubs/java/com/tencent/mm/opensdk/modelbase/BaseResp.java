/*
 * Stand-in for the WeChat SDK's base response: errCode is the error code (0 paid, -2 cancelled),
 * getType() the command type (5 is pay).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
	public int errCode;

	public abstract int getType();
}
