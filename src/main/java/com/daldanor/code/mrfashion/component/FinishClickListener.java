/*
 * Default left-button action of NavicationBar: it finishes the activity by casting the stored
 * context to FragmentActivity, so the bar must sit in a FragmentActivity or the click throws
 * ClassCastException.
 */
package com.daldanor.code.mrfashion.component;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * 点击实现finish()的点击事件
 *
 */
final class FinishClickListener implements View.OnClickListener {
	
	final NavicationBar navigationBar;
	private final Context context;

	FinishClickListener(NavicationBar navigationBar, Context context) {
		this.navigationBar = navigationBar;
		this.context = context;
	}
	
	@Override
	public final void onClick(View view) {
		((FragmentActivity)context).finish();
	}
}
