/*
 * Shows a toast from any thread by posting ToastRunnable to an activity's UI thread, either a
 * given activity or the application's current fragment activity.
 */
package com.daldanor.code.mrfashion.component;

import android.app.Activity;

import com.daldanor.code.mrfashion.MrFashionApplication;

public final class ToastUtils {
    public static void showToast(Activity activity, String text) {
        activity.runOnUiThread(new ToastRunnable(activity, text));
    }

    public static void showToastOnTopActivity(String text) {
        Activity activity = MrFashionApplication.getInstance().getCurrentFragmentActivity();
        activity.runOnUiThread(new ToastRunnable(activity, text));
    }
}
