/*
 * Leaves the splash screen. If the not_first_stall preference is true, MainActivity starts;
 * otherwise GuidActivity does. In both cases the splash activity finishes, so back does not return
 * to it.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;

import com.daldanor.code.mrfashion.MainActivity;
import com.daldanor.code.mrfashion.util.ConfigPrefs;

final class SplashRunnable implements Runnable {

    final SplashActivity activity;

    SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (ConfigPrefs.getBoolean("not_first_stall")) {
            final Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            final Intent intent = new Intent(activity, GuidActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
