/*
 * Dismisses the activity's progress dialog if there is one, and sets the field to null so a later
 * ProgressDialogRunnable creates a fresh dialog.
 */
package com.daldanor.code.mrfashion.activity;

final class BaseDismissRunnable implements Runnable {

    final BaseActivity activity;

    BaseDismissRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
    }
}
