/*
 * Stand-in for the WeChat SDK's API factory (the name g.c as the code calls it; billing):
 * a(context, appId) gives the API object. Pay requests answer cancelled.
 */
package com.c.a.b.g;

import android.content.Context;

public class c {

	public static a_2 a(Context context, String appId) {
		return new a_2(context);
	}
}
