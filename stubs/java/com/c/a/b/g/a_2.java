/*
 * Stand-in for the WeChat SDK's API object (the name g.a_2 as the code calls it; billing). The
 * stand-in WeChat counts as installed and able to pay. a(request) answers a pay request the way
 * WeChat does, by opening the app's .wxapi.WXPayEntryActivity. a(intent, handler) hands the
 * stand-in's own answer to the handler for such an intent: cancelled (-2), never paid.
 */
package com.c.a.b.g;

import android.content.Context;
import android.content.Intent;

public class a_2 {
	private static final String COMMAND_TYPE = "wx_command_type";

	private final Context context;

	a_2(Context context) {
		this.context = context;
	}

	public boolean a(com.c.a.b.f.a_2 request) {
		Intent intent = new Intent();
		intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(COMMAND_TYPE, 5);
		context.startActivity(intent);
		return true;
	}

	public boolean a() {
		return true;
	}

	public int b() {
		// the first WeChat version that pays
		return 0x22000001;
	}

	public boolean a(Intent intent, b handler) {
		if (intent == null || intent.getIntExtra(COMMAND_TYPE, 0) != 5) {
			return false;
		}
		handler.a(new com.c.a.b.f.b(-2));
		return true;
	}
}
