/*
 * Builds and reshapes date strings with SimpleDateFormat in the device's default time zone and
 * locale. It covers tomorrow's month-day, a month-day with the current year in front, a
 * millisecond timestamp in any pattern, and year-first dates cut down to month-day with or without
 * time. Empty input gives an empty string.
 */
package com.daldanor.code.mrfashion.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {

    public static String getTomorrowMonthDay() {
        String monthDay = "";
        try {
            Calendar calendar = Calendar.getInstance();
            // Adding one day rolls over month and year ends, so the last day of a month gives the
            // first of the next.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            monthDay = new SimpleDateFormat("MM-dd").format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return monthDay;
    }

    public static String withCurrentYear(String monthDay) {
        if (TextUtils.isEmpty(monthDay)) {
            return "";
        }

        String currentYear = "";
        try {
            // The month-day is not checked; the year and a dash are simply put in front, so
            // "MM-dd" text becomes "yyyy-MM-dd" text.
            currentYear = Integer.toString(Calendar.getInstance().get(Calendar.YEAR)) + "-" + monthDay;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentYear;
    }

    /**
     * 按给定格式格式化毫秒时间戳
     */
    public static String formatTimestamp(String timestamp, String pattern) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        // The timestamp must be a decimal millisecond count; non-numeric text throws
        // NumberFormatException, which is not caught here.
        calendar.setTimeInMillis(Long.valueOf(timestamp));
        Date date = calendar.getTime();
        return sdf.format(date);
    }

    public static String toMonthDay(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // parse reads only the leading text that fits the pattern, so extra trailing text is
            // ignored, while text that does not fit lands in the catch and yields an empty string.
            Date date = format.parse(time);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
            time = dateFormat.format(date);
        } catch (Exception e) {
            time = "";
            e.printStackTrace();
        }

        return time;
    }

    public static String toMonthDayTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = format.parse(time);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
            time = dateFormat.format(date);
        } catch (Exception e) {
            time = "";
            e.printStackTrace();
        }

        return time;
    }
}
