/*
 * Shows a non-cancelable progress dialog on the fragment with an optional message. It reuses the
 * fragment's dialog field so repeated runs do not stack dialogs, and DismissDialogTask undoes it.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;

final class ProgressDialogTask implements Runnable {
	ProgressDialogTask(BaseFragment fragment, String message) {
		this.fragment = fragment;
		this.message = message;
		this.cancelable = false;
	}

	final BaseFragment fragment;

	private final String message;
	
	private final boolean cancelable;

	@Override
	public void run() {
		if (fragment.dialog == null) {
			fragment.dialog = new Dialog(fragment.getActivity(), R.style.task_dailog);
			TextView contentView = (TextView) LayoutInflater.from(fragment.getActivity()).inflate(R.layout.progress_dialog, null);
			// A null or empty message keeps the layout's own text.
			if (!TextUtils.isEmpty(message)) {
				contentView.setText(message);
			}
			fragment.dialog.setContentView(contentView);
			fragment.dialog.setCancelable(cancelable);
			fragment.dialog.show();
		}
	}

}
