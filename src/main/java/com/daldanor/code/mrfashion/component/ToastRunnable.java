package com.daldanor.code.mrfashion.component;

import android.app.Activity;
import android.widget.Toast;

/**
 * 显示Toast信息
 *
 */
final class ToastRunnable implements Runnable {
	
	private final Activity activity;
	private final String message;
	
	ToastRunnable(Activity context, String message) {
		this.activity = context;
		this.message = message;
	}

	@Override
	public final void run() {
		// Toast.makeText needs a Looper thread, so this runnable must run on the UI thread.
		// A short toast; the activity stays referenced until this runs.
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
