/*
 * Unit checks on the pieces the coin screens use: CoinPriceFormatter's USD-to-CNY texts with 万 and
 * 亿 units, ChartUtils' seven-day line chart and its axis labels, CoinRankDetailInfo's Parcel round
 * trip and CoinUrlShowLayout's link rows. The chart test feeds 28 points six hours apart and reads
 * labels back through labels, then checks how later data, empty data and notifyDataSetChanged
 * change what is drawn.
 */
package com.melretia.app.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.melretia.app.R;
import com.melretia.app.account.ChartUtils;
import com.melretia.app.bean.local.CoinRankDetailInfo;
import com.melretia.app.module.CoinPriceFormatter;
import com.melretia.app.view.CoinUrlShowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The rules the coin screens rest on: USD to CNY text with its units, the 7-day chart's axes, a coin's
 * links in a Parcel and in the link rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinRulesTest {

    static List<String> labels(AxisBase axis) {
        List<String> l = new ArrayList<>();
        // Formats each value the axis places a label at between its bounds, giving the texts a
        // user would see.
        for (float v : axis.labelValues(axis.min(0), axis.max(0))) l.add(axis.format(v));
        return l;
    }

    @Test
    public void usdPricesShowInCnyWithUnits() {
        // 43250.5 × 6.33 = 273,775.665; 1.0 gives the rate itself, 6.33.
        assertEquals("￥273,775.665", CoinPriceFormatter.calculateCoinPrice("43250.5"));
        assertEquals("￥6.33", CoinPriceFormatter.calculateCoinPrice(1.0));
        // Tiny prices keep their leading zeros: 0.0000012 × 6.33 = 0.000007596, shown as
        // 0.0000076.
        assertEquals("￥0.0000076", CoinPriceFormatter.calculateCoinPrice("0.0000012"));
        // A non-number or a null price yields an empty string rather than an error.
        assertEquals("", CoinPriceFormatter.calculateCoinPrice("--"));
        assertEquals("", CoinPriceFormatter.calculateCoinPrice((String) null));

        // 100,000,000 × 6.33 = 633,000,000, shown as 6.33亿; 2000 × 6.33 = 12,660 is 1.266万; 6,330
        // stays below 万 and keeps grouping.
        assertEquals("￥6.33亿", CoinPriceFormatter.calculateCoinPriceWithSuffix("100000000"));
        assertEquals("￥1.266万", CoinPriceFormatter.calculateCoinPriceWithSuffix("2000"));
        assertEquals("￥6,330", CoinPriceFormatter.calculateCoinPriceWithSuffix("1000"));
        assertEquals("", CoinPriceFormatter.calculateCoinPriceWithSuffix(""));

        // Turnover in USD over the USD price gives the coin count.
        assertEquals("54.33万", CoinPriceFormatter.calculateCoinVolume("23500000000", "43250.5"));
        // 23,500,000,000 / 43250.5 ≈ 543,346 coins, which is 54.33万; 1000 / 2.5 is a plain 400.
        assertEquals("400", CoinPriceFormatter.calculateCoinVolume("1000", "2.5"));
        // A zero price gives an empty string instead of dividing by zero.
        assertEquals("", CoinPriceFormatter.calculateCoinVolume("1000", "0"));
        // Market volume is not converted to CNY: 235,000,000 is shown as 2.35亿.
        assertEquals("2.35亿", CoinPriceFormatter.calculateMarketVolume("235000000"));
    }

    @Test
    public void chartAxesFollowTheSevenDayData() {
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 1, 0, 0, 0);
        double[] times = new double[28], prices = new double[28], cents = new double[28];
        for (int i = 0; i < 28; i++) {
            // 28 points six hours apart cover exactly seven days from midnight on 1 March.
            times[i] = day.getTimeInMillis() + i * 6 * 3_600_000L;
            prices[i] = 2345.6 + i * 19.7;
            cents[i] = 0.0234 + i * 0.00006;
        }
        LineChart chart = ChartUtils.initChart(new LineChart(RuntimeEnvironment.getApplication()));
        ChartUtils.setChartData(chart, 2, times, prices);
        // One label per day; x values are point indices, so 27.4 falls on the last day, 7 March,
        // while 28 is past the data and prints nothing.
        assertEquals(List.of("03-01", "03-02", "03-03", "03-04", "03-05", "03-06", "03-07"), labels(chart.getXAxis()));
        assertEquals("03-07", chart.getXAxis().format(27.4f));
        assertEquals("", chart.getXAxis().format(28));
        // Prices run from 2345.6 to 2877.5 (2345.6 + 27 × 19.7), and the left axis rounds out to
        // 2000–3000 in steps of 250.
        assertEquals(List.of("￥2000", "￥2250", "￥2500", "￥2750", "￥3000"), labels(chart.getAxisLeft()));

        // New data reuses the drawn set; an empty history keeps what is drawn.
        LineData drawn = chart.getData();
        ChartUtils.setChartData(chart, 2, times, cents);
        assertSame(drawn, chart.getData());
        // Cents run from 0.0234 to 0.02502, giving 0.02–0.03 in steps of 0.0025.
        assertEquals(List.of("￥0.02", "￥0.0225", "￥0.025", "￥0.0275", "￥0.03"), labels(chart.getAxisLeft()));
        ChartUtils.setChartData(chart, 2, null, null);
        assertSame(drawn, chart.getData());
        // The minimum is still the cents data, so the null call changed nothing.
        assertEquals(0.0234f, drawn.getYMin(), 1e-6f);

        // Points handed to notifyDataSetChanged replace the drawn ones and refit the left axis.
        List<Entry> moved = List.of(new Entry(0, 5f), new Entry(1, 7f));
        ChartUtils.notifyDataSetChanged(chart, moved, 2, new float[]{(float) times[0], (float) times[4]}, new float[]{5f, 7f});
        assertEquals(moved, drawn.getDataSetByIndex(0).getValues());
        // The left axis refits to the new values alone: 5 to 7 in steps of 0.5.
        assertEquals(List.of("￥5", "￥5.5", "￥6", "￥6.5", "￥7"), labels(chart.getAxisLeft()));

        LineChart empty = ChartUtils.initChart(new LineChart(RuntimeEnvironment.getApplication()));
        ChartUtils.setChartData(empty, 2, new double[0], new double[0]);
        // With no points a fresh chart gets no data at all.
        assertNull(empty.getData());
    }

    @Test
    public void coinDetailKeepsItsLinksThroughAParcel() {
        CoinRankDetailInfo info = new CoinRankDetailInfo();
        info.setWhite_url("w1");
        info.setWhite_url2("w2");
        info.setWhite_url3("w3");
        info.setForum_url3("f3");
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewinds before reading, since writing leaves the position at the end.
        parcel.setDataPosition(0);
        CoinRankDetailInfo copy = CoinRankDetailInfo.CREATOR.createFromParcel(parcel);
        // All four link fields come back in order, the last from the forum group.
        assertEquals(Arrays.asList("w1", "w2", "w3", "f3"),
                Arrays.asList(copy.getWhite_url(), copy.getWhite_url2(), copy.getWhite_url3(), copy.getForum_url3()));
    }

    @Test
    public void linkRowsShowTheUrlsTheyOpen() {
        CoinUrlShowLayout links = new CoinUrlShowLayout(RuntimeEnvironment.getApplication());
        // The empty second URL gets no row, so the third URL moves up into the second row.
        links.setUrl("https://a.example/white.pdf", "", "https://b.example/white.pdf");
        assertEquals("https://a.example/white.pdf", ((TextView) links.findViewById(R.id.tvCoinUrlOne)).getText().toString());
        assertEquals("https://b.example/white.pdf", ((TextView) links.findViewById(R.id.tvCoinUrlTwo)).getText().toString());
    }
}
