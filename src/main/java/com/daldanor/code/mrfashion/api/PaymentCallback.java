/*
 * Handles the reply to an order status update. On result code 0 it toasts a message chosen by the
 * status sent, then returns to the order list; otherwise it toasts the server's description.
 */
package com.daldanor.code.mrfashion.api;

import android.app.Activity;

import com.daldanor.code.mrfashion.component.ToastUtils;

final class PaymentCallback extends ApiCallback {
    /**
     * Activity from which the order list is opened; it may differ from the one hosting the dialog.
     */
    private final Activity targetActivity;
    private final String status;

    PaymentCallback(Activity activity, String message, Activity targetActivity, String status) {
        super(activity, message);
        this.targetActivity = targetActivity;
        this.status = status;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if (response.resultCode.equals("0")) {
            	Activity activity = targetActivity;
            	String str = status;
            	// Status 0 toasts a cancellation notice and 2 a payment success. Any other status
            	// shows no toast but still opens the order list.
            	if ("0".equals(str)) {
            		ToastUtils.showToastOnTopActivity("您已经取消此订单");
            	} else if ("2".equals(str)) {
            		ToastUtils.showToastOnTopActivity("支付成功");
            	}
            	OrderActions.openOrderList(activity);
            } else {
            	ToastUtils.showToastOnTopActivity(response.resultDesc);
            }
        } catch (Exception e) {  
            e.printStackTrace();  
        }
    }
}
