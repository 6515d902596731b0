/*
 * Formats amounts and counts with thousands grouping: money gets a "￥" prefix and up to four
 * decimals, plain numbers up to two. The suffix variants scale large values to units of 10,000 (万)
 * or 100,000,000 (亿). The String overloads parse the text first, return "" for null or empty
 * input, and return text that does not parse unchanged.
 */
package com.melretia.app.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberFormats {

    /**
     * Decimal places marked with "#" drop trailing zeros, so 1234567.5 gives "￥1,234,567.5" and 12
     * gives "￥12".
     */
    private static final NumberFormat moneyFormat = new DecimalFormat("￥#,###.####");
    /**
     * Rounds to at most two decimals, so 1234.5678 gives "1,234.57".
     */
    private static final NumberFormat numberFormat = new DecimalFormat("#,###.##");

    public static String formatMoney(double money) {
        return moneyFormat.format(money);
    }

    /**
     * Null or empty input gives "", and text that Double.valueOf rejects, such as "abc", is
     * returned as is.
     */
    public static String formatMoney(String money) {
        String formatValue = "";
        if (TextUtils.isEmpty(money)) {
            formatValue = "";
        } else {
            double value;
            try {
                value = Double.valueOf(money);
            } catch (NumberFormatException e) {
                return money;
            }
            formatValue = formatMoney(value);
        }
        return formatValue;
    }

    /**
     * The thresholds are strict: 123456 gives "￥12.3456万", but exactly 10000 stays "￥10,000".
     * Negative amounts never take a suffix, however large.
     */
    public static String formatMoneyWithSuffix(double money) {
        if (money > 100000000) {
            return moneyFormat.format(money / 100000000) + "亿";
        }
        if (money > 10000) {
            return moneyFormat.format((money / 10000)) + "万";
        }
        return moneyFormat.format(money);
    }

    public static String formatMoneyWithSuffix(String money) {
        String formatValue = "";
        if (TextUtils.isEmpty(money)) {
            formatValue = "";
        } else {
            double value;
            try {
                value = Double.valueOf(money);
            } catch (NumberFormatException e) {
                return money;
            }
            formatValue = formatMoneyWithSuffix(value);
        }
        return formatValue;
    }

    public static String formatNumber(double number) {
        return numberFormat.format(number);
    }

    public static String formatNumber(String number) {
        String formatValue = "";

        if (TextUtils.isEmpty(number)) {
            formatValue = "";
        } else {
            double value;
            try {
                value = Double.valueOf(number);
            } catch (NumberFormatException e) {
                return number;
            }

            formatValue = formatNumber(value);
        }

        return formatValue;
    }

    /**
     * Uses the same thresholds with two decimals, so 123456 gives "12.35万" and 250000000 gives
     * "2.5亿".
     */
    public static String formatNumberWithSuffix(double number) {
        if (number > 100000000) {
            return numberFormat.format(number / 100000000) + "亿";
        }
        if (number > 10000) {
            return numberFormat.format((number / 10000)) + "万";
        }
        return numberFormat.format(number);
    }

    public static String formatNumberWithSuffix(String number) {
        String formatValue = "";
        if (TextUtils.isEmpty(number)) {
            formatValue = "";
        } else {
            double value;
            try {
                value = Double.valueOf(number);
            } catch (NumberFormatException e) {
                return number;
            }
            formatValue = formatNumberWithSuffix(value);
        }
        return formatValue;
    }
}
