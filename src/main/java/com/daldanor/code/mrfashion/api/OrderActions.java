package com.daldanor.code.mrfashion.api;

import android.app.Activity;
import android.content.Intent;

import com.daldanor.code.mrfashion.MainActivity;

public final class OrderActions {
    public static void openOrderList(Activity activity) {
        Intent localIntent = new Intent(activity, MainActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. An existing MainActivity is brought to the
        // front and the activities above it are finished.
        localIntent.setFlags(67108864);
        localIntent.putExtra("show_order_list", true);
        activity.startActivity(localIntent);
    }

    public static void payOrder(Activity activity, String orderId, String status) {
        // The same activity hosts the progress dialog and is navigated from after success.
        PaymentCallback callback = new PaymentCallback(activity, "正在提交...", activity, status);
        ChefApi.getInstance().updateOrder(orderId, status, callback);
    }
}
