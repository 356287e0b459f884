/*
 * Stand-in for JPush's JPushInterface (a push service): keeps, per application, whether push is
 * on. init turns it on, stopPush off, resumePush on again; isPushStopped reads it (true before any
 * init).
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public class JPushInterface {
	private static final Map<Context, Boolean> pushOn = new WeakHashMap<Context, Boolean>();

	public static void init(Context context) {
		pushOn.put(context.getApplicationContext(), true);
	}

	public static void stopPush(Context context) {
		pushOn.put(context.getApplicationContext(), false);
	}

	public static void resumePush(Context context) {
		pushOn.put(context.getApplicationContext(), true);
	}

	public static boolean isPushStopped(Context context) {
		return !Boolean.TRUE.equals(pushOn.get(context.getApplicationContext()));
	}
}
