package com.daldanor.code.mrfashion.component;

import android.app.Activity;
import android.widget.Toast;

final class ToastRunnable2 implements Runnable {

    private final Activity activity;
    private final String text;

    ToastRunnable2(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        // Shows a short toast; the activity stays referenced until this runs.
        Toast.makeText(activity, this.text, Toast.LENGTH_SHORT).show();
    }
}
