/*
 * Turns epoch timestamps into display strings with fixed SimpleDateFormat patterns under
 * Locale.CHINA, in the device's default time zone. The long overloads take milliseconds. The
 * String overloads parse the number first and return an empty string when it is empty or
 * unparsable, and the two named with Sec treat the value as seconds and multiply by 1000 first.
 * Each call builds its own formatter, so these methods share no SimpleDateFormat instance between
 * threads.
 */
package com.melretia.app.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    public static String formatDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // format(Object) accepts the boxed long as a Number and reads it as milliseconds since the
        // epoch.
        return sdf.format(timestamp);
    }

    /**
     * The formatter comes from the caller. SimpleDateFormat keeps mutable state, so one instance
     * must not be used by several threads at once.
     */
    public static String formatDate(SimpleDateFormat sdf, long timestamp) {
        return sdf.format(timestamp);
    }

    public static String formatDateHourMin(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
        return sdf.format(timestamp);
    }

    public static String formatDateMonthDay(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
        return sdf.format(timestamp);
    }

    /**
     * 格式化日期
     */
    public static String formatDateMonthDay(String timestamp) {
        long lTimeStamp;
        try {
            lTimeStamp = Long.parseLong(timestamp);
            return formatDateMonthDay(lTimeStamp);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * 格式化日期
     */
    public static String formatDateMonthDayHourMin(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }

        String retStr = "";
        try {
            // The catch below takes any exception, so a parse or format failure leaves retStr as
            // "".
            long lTimeStamp = Long.parseLong(timestamp);

            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日" + " " + "HH:mm", Locale.CHINA);
            retStr = sdf.format(lTimeStamp);
        } catch (Exception e) {
        }

        return retStr;
    }

    /**
     * 格式化日期
     */
    public static String formatDateMonthDayHourMinWithSec(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }

        String retStr = "";
        try {
            // Seconds to milliseconds: an input of "1700000000" becomes 1700000000000 before
            // formatting.
            long lTimeStamp = Long.parseLong(timestamp) * 1000;

            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日" + " " + "HH:mm", Locale.CHINA);
            retStr = sdf.format(lTimeStamp);
        } catch (Exception e) {
        }

        return retStr;
    }

    /**
     * 格式化日期
     */
    public static String formatDateMonthDaySec(String timestamp) {
        long lTimeStamp;
        try {
            lTimeStamp = Long.parseLong(timestamp);
            // The parsed seconds are scaled by 1000 and passed to the millisecond overload, so the
            // output uses the same MM-dd pattern.
            return formatDateMonthDay(lTimeStamp * 1000);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * 日期转字符串
     */
    public static String formatDateYearMonthDay(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }

        String retStr = "";
        try {
            long lTimeStamp = Long.parseLong(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

            retStr = sdf.format(lTimeStamp);
        } catch (Exception e) {
        }

        return retStr;
    }
}
