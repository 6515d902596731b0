/*
 * Styles an MPAndroidChart LineChart and fills it with one series whose x values are array
 * positions and whose labels are formatted timestamps. initChart sets the look and the
 * yuan-formatted left axis and should run first. setChartData then fits both axes, installs the x
 * label formatter, and either builds the styled data set or replaces the values of the existing
 * one. notifyDataSetChanged refits the axes and swaps values only when a data set already exists.
 * Both fitting paths widen the y range with calculateYMinValue and calculateYMaxValue, which round
 * to a step chosen by the size of the value.
 */
package com.melretia.app.account;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.melretia.app.R;
import com.melretia.app.app.AppApplication;
import com.melretia.app.util.DateUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 折线图工具
 */
public class ChartUtils {

    /**
     * Prefixes a yuan sign and keeps up to six fraction digits with trailing zeros dropped, so
     * 12.50 becomes "￥12.5".
     */
    private static final NumberFormat numberFormat = new DecimalFormat("￥#.######");

    /**
     * Rounds up to a step equal to the power of ten just below the value, capped at 100000 above
     * and 0.000001 below. For example, 3456 takes the >1000 branch: ceil(3.456)*1000 = 4000.
     * 0.0345 takes the >0.01 branch: ceil(3.45)/100 = 0.04. Boundaries fall to the finer step, so
     * 100 gives ceil(10)*10 = 100. Zero and negative values take the 0.000001 step, so -5 stays
     * -5.
     */
    public static double calculateYMaxValue(double value){
        if(value > 1){
            if(value > 100000){
                return Math.ceil(value/100000)*100000;
            } else if(value > 10000){
                return Math.ceil(value/10000)*10000;
            } else if(value > 1000){
                return Math.ceil(value/1000)*1000;
            } else if(value > 100){
                return Math.ceil(value/100)*100;
            } else if(value > 10){
                return Math.ceil(value/10)*10;
            } else {
                return Math.ceil(value);
            }
        } else {
            if(value > 0.1d){
                return Math.ceil(value * 10)/10;
            } else if(value > 0.01d){
                return Math.ceil(value * 100)/100;
            } else if(value > 0.001d){
                return Math.ceil(value * 1000)/1000;
            } else if(value > 0.0001d){
                return Math.ceil(value * 10000)/10000;
            } else if(value > 0.00001d){
                return Math.ceil(value * 100000)/100000;
            } else {
                return Math.ceil(value * 1000000)/1000000;
            }
        }
    }

    /**
     * Mirrors calculateYMaxValue with floor. For example, 3456 becomes 3000 and 850 becomes 800.
     * Min and max pick their steps separately, so a range from 850 to 3456 becomes an axis from
     * 800 to 4000.
     */
    public static double calculateYMinValue(double value){
        if(value > 1){
            if(value > 100000){
                return Math.floor(value/100000)*100000;
            } else if(value > 10000){
                return Math.floor(value/10000)*10000;
            } else if(value > 1000){
                return Math.floor(value/1000)*1000;
            } else if(value > 100){
                return Math.floor(value/100)*100;
            } else if(value > 10){
                return Math.floor(value/10)*10;
            } else {
                return Math.floor(value);
            }
        } else {
            if(value > 0.1d){
                return Math.floor(value * 10)/10;
            } else if(value > 0.01d){
                return Math.floor(value * 100)/100;
            } else if(value > 0.001d){
                return Math.floor(value * 1000)/1000;
            } else if(value > 0.0001d){
                return Math.floor(value * 10000)/10000;
            } else if(value > 0.00001d){
                return Math.floor(value * 100000)/100000;
            } else {
                return Math.floor(value * 1000000)/1000000;
            }
        }
    }

    public static LineChart initChart(LineChart lineChart){
        lineChart.setDrawBorders(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setNoDataText("正在加载数据");
        lineChart.setDrawGridBackground(false);
        // Turns off pinch and double-tap zoom, so the fitted axes stay as set.
        lineChart.setScaleEnabled(false);

        // 设置图例
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);

        //  设置偏移量
        lineChart.setExtraLeftOffset(0);

        // 获取x轴的标示，并将其显示在下方
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.rgb(123,123,123));
        xAxis.setTextSize(12);

        //  获取左边y轴
        YAxis axisLeft=lineChart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        axisLeft.setTextColor(Color.rgb(123,123,123));
        axisLeft.setTextSize(12);
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Going through String.valueOf keeps the float's short decimal form, so 0.1f
                // formats as "￥0.1" rather than its widened binary expansion.
                BigDecimal decimal = new BigDecimal(String.valueOf(value));
                return numberFormat.format(decimal.doubleValue());
            }
        });

        lineChart.invalidate();
        return lineChart;
    }

    public static void notifyDataSetChanged(LineChart lineChart,
                                             List<Entry> entries,
                                             final int type,
                                             final float[] timestampArray,
                                             float[] dataArray){
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates, so 2.9 labels index 2. Values at or past the array length
                // get an empty label, while types 0 and 1 use formatDateHourMin and every other
                // type uses formatDateMonthDay.
                return value < timestampArray.length ?
                        (type == 0 || type == 1) ?
                                DateUtils.formatDateHourMin((long) timestampArray[(int) value])
                                : DateUtils.formatDateMonthDay((long) timestampArray[(int) value])
                            : "";
            }
        });

        // The new points replace those of the drawn data set, and the left axis is fitted to the
        // new values the same way setChartData fits it.
        float min = dataArray[0];
        // dataArray must hold at least one value, because its first element seeds both min and
        // max.
        float max = dataArray[0];
        for(float d : dataArray) {
            min = Math.min(min, d);
            max = Math.max(max, d);
        }
        lineChart.getAxisLeft().setAxisMinimum((float) calculateYMinValue(min));
        lineChart.getAxisLeft().setAxisMaximum((float) calculateYMaxValue(max));
        // On a chart with no data set yet, only the axes and the formatter change, and the entries
        // are not shown.
        if(lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) lineChart.getData().getDataSetByIndex(0)).setValues(entries);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        }

        lineChart.invalidate();
    }

    public static void setChartData(LineChart lineChart,
                                    final int type,
                                    final double[] timestampArray,
                                    double[] dataArray){
        // With either array null or empty, the chart only shows the no-data text, and its axes and
        // any earlier data are left as they were.
        if(timestampArray == null || timestampArray.length == 0
                || dataArray == null || dataArray.length == 0){
            lineChart.setNoDataText("暂无数据");
            lineChart.invalidate();
            return;
        }

        double max = dataArray[0];
        double min = dataArray[0];

        for(double d : dataArray) {
            if (max < d) {
                max = d;
            }
            if (min > d) {
                min = d;
            }
        }
        min = calculateYMinValue(min);
        max = calculateYMaxValue(max);

        lineChart.getAxisLeft().setAxisMinimum((float) min);
        lineChart.getAxisLeft().setAxisMaximum((float) max);
        // Forces exactly five evenly spaced labels from min to max, so 3000..4000 labels 3000,
        // 3250, 3500, 3750 and 4000.
        lineChart.getAxisLeft().setLabelCount(5, true);


        // Aims at about seven x labels, so 21 timestamps give a granularity of 3. Under seven
        // points, every index may get a label.
        if(timestampArray.length >= 7){
            lineChart.getXAxis().setGranularity(timestampArray.length / 7f);
        } else {
            lineChart.getXAxis().setGranularity(1f);
        }
        lineChart.getXAxis().setLabelCount(timestampArray.length, false);
        lineChart.getXAxis().setAxisMinimum(0);
        // The x range spans the entry indices 0 to length-1, which ties each timestamp to the data
        // point at the same position.
        lineChart.getXAxis().setAxisMaximum(timestampArray.length - 1);
        lineChart.getXAxis().setCenterAxisLabels(false);


        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounds to the nearest index, unlike the truncation in notifyDataSetChanged, and
                // indices outside the array get an empty label.
                int index = Math.round(value);
                return index > -1 && index < timestampArray.length ?
                            (type == 0 || type == 1) ?
                                    DateUtils.formatDateHourMin((long) timestampArray[index])
                                    : DateUtils.formatDateMonthDay((long) timestampArray[index])
                        : "";
            }
        });

        List<Entry> entries = new ArrayList<>();
        for(int i = 0; i < dataArray.length; i++){
            // Each entry's x is its array index, so a value pairs with the timestamp at the same
            // position.
            entries.add(new Entry(i, ((float) dataArray[i])));
        }
        // Later calls reuse the already styled data set and skip the animation. The else branch
        // styles the set and animates only on the first fill.
        if(lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) lineChart.getData().getDataSetByIndex(0)).setValues(entries);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            lineChart.setNoDataText("暂无数据");
            lineChart.invalidate();
        } else {
            LineDataSet lineDataSet = new LineDataSet(entries, "");
            lineDataSet.setColor(ContextCompat.getColor(AppApplication.getAppContext(), R.color.colorAccent));
            lineDataSet.setLineWidth(1.4f);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
            lineDataSet.setDrawValues(false);
            LineData data = new LineData(lineDataSet);
            lineDataSet.setHighlightEnabled(false);
            lineChart.setNoDataText("暂无数据");
            lineChart.setData(data);
            // Animates the line rising along y over 1000 ms with a cubic ease-out.
            lineChart.animateY(1000, Easing.EasingOption.EaseOutCubic);
        }
    }
}
