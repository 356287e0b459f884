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
	private final ShareContent listener;
	
	ActionSheetClickListener(Dialog dialog, Activity ctx, final ShareContent listener) {
		this.dialog = dialog;
		activity = ctx;
		this.listener = listener;
	}
	
	@Override
	public final void onClick(View view) {
		// Dismissed before sharing, so the sheet is already closed when a share screen opens or a
		// share call throws.
		dialog.dismiss();
		Activity context = this.activity;
		int viewId = view.getId();
		final ShareContent shareContent = listener;
		// Ids not listed here do nothing beyond the dismiss above.
		switch (viewId) {
			case R.id.qzone:
				ShareHelper.getInstance().shareViaQzone(shareContent);
				break;
			case R.id.moments:
				ShareHelper.getInstance().shareViaWechatMoments(context, shareContent);
				break;
			case R.id.weibo:
				ShareHelper.getInstance();
				// shareViaWeibo is called statically, and the getInstance() result above is not
				// used.
				ShareHelper.shareViaWeibo(context, shareContent);
				break;
			case R.id.weichat:
				ShareHelper.getInstance().shareViaWechat(shareContent);
				break;
		}
	}
}
