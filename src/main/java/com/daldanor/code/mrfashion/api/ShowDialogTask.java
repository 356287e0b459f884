/*
 * UI-thread runnable that builds the callback's progress dialog from the progress_view layout,
 * whose root is cast to a TextView, and shows it.
 */
package com.daldanor.code.mrfashion.api;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;

final class ShowDialogTask implements Runnable {
    final ApiCallback callback;
    private final String message;
    private final boolean cancelable;

    ShowDialogTask(ApiCallback callback, String message) {
        this.callback = callback;
        this.message = message;
        // Always false, so the back key and outside taps don't close the dialog.
        this.cancelable = false;
    }

    public final void run() {
        // Skips building when a dialog already exists, so repeated starts don't stack dialogs.
        if (callback.progressDialog == null) {
            callback.progressDialog = new Dialog(callback.activity, R.style.MyDialog);
            TextView textView = (TextView) LayoutInflater.from(callback.activity).inflate(R.layout.progress_view, null);
            // A null or empty message keeps the layout's own text.
            if (!TextUtils.isEmpty(message)) {
                textView.setText(message);
            }
            callback.progressDialog.setContentView(textView);
            callback.progressDialog.setCancelable(cancelable);
            callback.progressDialog.show();
        }
    }
}
