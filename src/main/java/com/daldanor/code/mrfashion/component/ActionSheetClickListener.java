/*
 * Handles a tap on one of the four share buttons in the share sheet. It dismisses the owning
 * dialog first, then sends the ShareContent to the ShareHelper method that matches the tapped
 * view's id. DialogFactory.createActionSheet builds one instance per button, and all of them hold
 * the same dialog and content.
 */
package com.daldanor.code.mrfashion.component;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.share.ShareHelper;
import com.daldanor.code.mrfashion.share.ShareContent;

/**
 * 弹出分享窗口中的按钮点击操作
 *
 */
final class ActionSheetClickListener implements View.OnClickListener {

	private final Dialog dialog;
	private final Activity activity;
	private final ShareContent shareContent;
	
	ActionSheetClickListener(Dialog dialog, Activity ctx, final ShareContent shareContent) {
		this.dialog = dialog;
		activity = ctx;
		this.shareContent = shareContent;
	}
	
	@Override
	public final void onClick(View view) {
		// The dialog is dismissed before any sharing starts, so the sheet closes even when the
		// view id matches none of the cases below.
		dialog.dismiss();
		switch (view.getId()) {
			case R.id.qzone:
				ShareHelper.getInstance().shareViaQzone(shareContent);
				break;
			case R.id.moments:
				ShareHelper.getInstance().shareViaWechatMoments(activity, shareContent);
				break;
			case R.id.weibo:
				ShareHelper.getInstance();
				ShareHelper.shareViaWeibo(activity, shareContent);
				break;
			case R.id.weichat:
				ShareHelper.getInstance().shareViaWechat(shareContent);
				break;
		}
	}
}
