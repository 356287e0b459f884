/*
 * Stores and reads boolean settings in the private preferences file named "config", fetched from
 * the application instance on every call.
 */
package com.daldanor.code.mrfashion.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldanor.code.mrfashion.MrFashionApplication;

/**
 * 这是一个便捷的缓存工具类，用key-value的方式来存储/读取需要保持的一些配置信息。
 */
public final class ConfigPrefs {

    private static SharedPreferences getPrefs() {
        return MrFashionApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, so the value is saved before putBoolean returns.
        editor.commit();
    }

    public static boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return getPrefs().getBoolean(key, false);
    }

    public static boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }
}
