/*
 * Adds the yuan unit to a price string, showing an empty or null price as zero.
 */
package com.daldanor.code.mrfashion.util;

import android.text.TextUtils;

public final class PriceUtils {

    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0元";
        } else {
            return price + "元";
        }
    }
}
