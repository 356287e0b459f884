/*
 * Stand-in for the WeChat SDK's pay response: command type 5, with its error code in a.
 */
package com.c.a.b.f;

public class b extends com.c.a.b.d.b {

	public b(int errCode) {
		this.a = errCode;
	}

	@Override
	public int a() {
		return 5;
	}
}
