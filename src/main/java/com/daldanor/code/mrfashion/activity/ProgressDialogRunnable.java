/*
 * Shows a non-cancelable progress dialog for a BaseActivity, as posted by CommentUploadRunnable
 * through runOnUiThread. The dialog is stored in activity.progressDialog, which
 * BaseDismissRunnable dismisses and resets to null. While that field is non-null a run does
 * nothing, so only one dialog is shown at a time.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;

final class ProgressDialogRunnable implements Runnable {

    final BaseActivity activity;

    private final String message;

    private final boolean cancelable;

    ProgressDialogRunnable(BaseActivity activity,
                           String s) {
        this.activity = activity;
        message = s;
        cancelable = false;
    }

    @Override
    public final void run() {
        if (activity.progressDialog == null) {
            // dialog style resource
            activity.progressDialog = new Dialog(activity,
                    R.style.MyDialog);
            // progress layout resource
            final TextView textView = (TextView) LayoutInflater.from(activity)
                    .inflate(R.layout.layout_dialog_with_tips, null);

            // A null or empty message keeps the text the layout already has.
            if (!TextUtils.isEmpty(message)) {
                textView.setText(message);
            }

            activity.progressDialog.setContentView(textView);
            activity.progressDialog.setCancelable(cancelable);
            activity.progressDialog.show();
        }
    }

}
