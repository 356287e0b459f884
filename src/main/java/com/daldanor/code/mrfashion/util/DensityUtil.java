package com.daldanor.code.mrfashion.util;

import android.content.Context;

public final class DensityUtil {

    /**
     * dp 转 px，四舍五入，例如 density 为 2.0 时 8dp 为 16px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
