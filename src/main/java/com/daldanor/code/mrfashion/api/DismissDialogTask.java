/*
 * UI-thread runnable that closes the callback's open dialog and clears the field, so a repeated
 * dismiss does nothing.
 */
package com.daldanor.code.mrfashion.api;

final class DismissDialogTask implements Runnable {
    final ApiCallback callback;

    DismissDialogTask(ApiCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        if (callback.progressDialog != null) {
        	callback.progressDialog.dismiss();
        	callback.progressDialog = null;
        }
    }
}
