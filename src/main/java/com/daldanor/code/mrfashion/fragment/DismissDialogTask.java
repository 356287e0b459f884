/*
 * Closes the fragment's progress dialog and nulls the field, so a later ProgressDialogTask builds
 * a new one.
 */
package com.daldanor.code.mrfashion.fragment;

final class DismissDialogTask implements Runnable {
	DismissDialogTask(BaseFragment fragment) {
		this.fragment = fragment;
	}

	final BaseFragment fragment;

	@Override
	public void run() {
		if (fragment.dialog != null) {
			fragment.dialog.dismiss();
			fragment.dialog = null;
		}
	}
}
