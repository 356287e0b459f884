package com.daldanor.code.mrfashion.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class ActivityUtils {

    /**
     * Runs in BaseActivity.onCreate, before the screen sets its content: every screen draws its
     * own title bar, so the window gets none.
     */
    public static void onActivityCreated(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 隐藏软键盘；没有获得焦点的View时不做处理
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
