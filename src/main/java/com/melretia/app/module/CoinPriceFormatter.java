/*
 * Converts USD prices into yuan strings by multiplying by a fixed rate, and formats coin volumes.
 * Every String overload parses first and returns an empty string when parsing fails. Plain prices
 * go through local DecimalFormat patterns, while suffixed prices, volumes and market volumes go
 * through NumberFormats.
 */
package com.melretia.app.module;

import com.melretia.app.util.NumberFormats;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class CoinPriceFormatter {

    private static final double CNY = 6.33;

    /**
     * These shared static DecimalFormat instances are not synchronized, so calls that format with
     * them must not run concurrently.
     */
    private static final NumberFormat priceFormat = new DecimalFormat("￥#,###.###");
    private static final NumberFormat smallPriceFormat = new DecimalFormat("￥#,###.########");


    /**
    * @param usdPriceStr USD price string
    * @return CNY
    */
    public static String calculateCoinPrice(String usdPriceStr) {

        double usdPriceFloat;
        // A null or non-numeric string throws inside valueOf and yields "" instead of a price.
        try {
            usdPriceFloat = Double.valueOf(usdPriceStr);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return calculateCoinPrice(usdPriceFloat);
    }

    /**
     * @param usdPrice USD number
     * @return CNY
     */
    public static String calculateCoinPrice(double usdPrice) {

        //convert to CNY
        double cnyPrice = usdPrice * CNY;

        // For example, 2 USD becomes 12.66 and prints as ￥12.66, with at most three decimals.
        // Zero, negatives and tiny values such as 0.0001 USD (0.000633 yuan) take the
        // eight-decimal pattern instead.
        if (cnyPrice > 0.001) {
            return priceFormat.format(cnyPrice);
        } else {
            // very small prices keep more fraction digits
            return smallPriceFormat.format(cnyPrice);
        }
    }

    public static String calculateCoinPriceWithSuffix(String usdPriceStr) {

        double usdPriceFloat;
        try {
            usdPriceFloat = Double.valueOf(usdPriceStr);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        //convert to CNY
        return NumberFormats.formatMoneyWithSuffix(usdPriceFloat * CNY);
    }

    public static String calculateCoinPriceWithSuffix(double usdPrice) {
        //convert to CNY
        double cnyPrice = usdPrice * CNY;
        return NumberFormats.formatMoneyWithSuffix(cnyPrice);
    }

    /**
     *
     * @param amount CNY
     * @param price coin
     * @return coin
     */
    public static String calculateCoinVolume(String amount, String price) {

        float priceValue;
        try {
            // The price is parsed as a float and widened to double before the division.
            priceValue = Float.valueOf(price);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return calculateCoinVolume(amount, priceValue);
    }

    public static String calculateCoinVolume(String amount, double price) {

        double amountValue;
        try {
            amountValue = Double.valueOf(amount);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // A zero or negative price returns "" rather than dividing. For example, amount "100" at
        // price 4 gives a volume of 25 before suffix formatting.
        if (price > 0) {
            double volume = amountValue / price;

            return NumberFormats.formatNumberWithSuffix(volume);
        } else {
           return "";
        }
    }

    public static String calculateMarketVolume(String volume) {
        double volumeValue;
        try {
            volumeValue = Double.valueOf(volume);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return NumberFormats.formatNumberWithSuffix(volumeValue);
    }
}
