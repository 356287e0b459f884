/*
 * Dials a number directly, and checks whether a string is an 11-digit mobile number starting with
 * 1.
 */
package com.daldanor.code.mrfashion.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhoneUtils {

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String phoneNumber) {
        // ACTION_CALL places the call without a dialer step, which needs the CALL_PHONE
        // permission.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * 判断是否为手机号码
     */
    public static boolean isValidPhone(String phoneNum) {
        // phoneNum must be non-null; matches needs the whole string to be a 1 followed by ten
        // digits.
        if (!phoneNum.equals("") && phoneNum.length() == 11) {
            Pattern pattern = Pattern.compile("1[0-9]{10}");
            Matcher matcher = pattern.matcher(phoneNum);
            if (matcher.matches()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
