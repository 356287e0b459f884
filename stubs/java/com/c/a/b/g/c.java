/*
 * Stand-in for the WeChat SDK's API factory (the name g.c as the code calls it; billing):
 * a(context, appId) gives the API object. Pay requests answer cancelled; only a test's own call
 * setPaid(true) makes them answer paid.
 */
package com.c.a.b.g;

import android.content.Context;

public class c {
	static boolean paid;

	public static a_2 a(Context context, String appId) {
		return new a_2(context);
	}

	public static void setPaid(boolean paid) {
		c.paid = paid;
	}
}
