/*
 * Ok-button handler for the confirm dialog: it dismisses the dialog and only then calls
 * ConfirmCallback.onConfirm, so the callback runs with the dialog already closing.
 */
package com.daldanor.code.mrfashion.component;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭Dialog之后执行特定操作
 *
 */
final class DismissCallbackListener implements View.OnClickListener {
	
	private final Dialog dialog;
	private final ConfirmCallback callback;
	
	DismissCallbackListener(Dialog dialog, ConfirmCallback cb) {
		this.dialog = dialog;
		callback = cb;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		callback.onConfirm();
	}
}
