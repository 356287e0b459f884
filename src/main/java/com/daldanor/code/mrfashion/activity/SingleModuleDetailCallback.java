/*
 * Handles the order-detail reply for SingleModuleActivity. On result code "0", the data object is
 * parsed into the activity's order before goToPayment is called, so payment starts only after the
 * order is filled. Other codes show the server description. A parse exception is printed and skips
 * payment.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;

import org.json.JSONObject;

final class SingleModuleDetailCallback extends ApiCallback {
    final SingleModuleActivity activity;

    SingleModuleDetailCallback(SingleModuleActivity activity,
                               Activity activityRef, String s) {
        super(activityRef, s);
        this.activity = activity;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if (response.resultCode.equals("0")) {
                JSONObject jsonObject = new JSONObject(response.data);
                activity.order.fromJson(jsonObject);
                activity.goToPayment();
            } else {
                ToastUtils
                        .showToastOnTopActivity(response.resultDesc);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
