/*
 * Receives the raw Alipay result, which may arrive off the main thread, and posts a PayResultTask
 * to the activity's UI thread to show the outcome.
 */
package com.daldanor.code.mrfashion.pay;

import android.app.Activity;

import com.daldanor.code.mrfashion.pay.alipay.PayCallback;

final class PayResultCallback implements PayCallback {

    private final Activity activity;

    PayResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPayResult(final String rawResult) {
        this.activity.runOnUiThread(new PayResultTask(this, rawResult, this.activity));
    }
}
