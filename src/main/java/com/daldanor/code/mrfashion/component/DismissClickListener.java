/*
 * Click handler that only dismisses the dialog it was built with; the message dialog uses it for
 * its cancel button.
 */
package com.daldanor.code.mrfashion.component;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭Dialog
 *
 */
final class DismissClickListener implements View.OnClickListener {

	private final Dialog dialog;
	
	DismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
