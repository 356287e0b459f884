/*
 * Runs on the UI thread to turn a raw Alipay result string into a toast, then opens the order
 * list.
 */
package com.daldanor.code.mrfashion.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.daldanor.code.mrfashion.api.OrderActions;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.pay.alipay.AlipayResult;

final class PayResultTask implements Runnable {

    final PayResultCallback callback;

    private final String result;
    private final Activity activity;

    PayResultTask(PayResultCallback callback, String result, Activity activity) {
        this.callback = callback;
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The status code picks the toast: "9000" shows success, "8000" shows that the result is
        // still being confirmed, and any other value, null included since TextUtils.equals accepts
        // it, shows failure.
        AlipayResult alipayResult = new AlipayResult(result);
        String resultStatus = alipayResult.resultStatus;

        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.showToastOnTopActivity("支付成功");
        } else {
            if (TextUtils.equals(resultStatus, "8000")) {
                ToastUtils.showToastOnTopActivity("支付结果确认中");
            } else {
                ToastUtils.showToastOnTopActivity("支付失败,请重新支付");
            }
        }

        // Runs after every branch, so the user lands on the order list whatever the status.
        OrderActions.openOrderList(activity);
    }
}
