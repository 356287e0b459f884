package com.daldanor.code.mrfashion.api;

import android.app.Activity;
import android.content.Intent;

import com.daldanor.code.mrfashion.MainActivity;

public final class OrderActions {
    public static void openOrderList(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity is brought to the
        // front and the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("show_order_list", true);
        activity.startActivity(intent);
    }

    public static void payOrder(Activity activity, String orderId, String status) {
        // The same activity hosts the progress dialog and is navigated from after success.
        PaymentCallback callback = new PaymentCallback(activity, "正在提交...", activity, status);
        ChefApi.getInstance().updateOrder(orderId, status, callback);
    }
}
