// Stand-in for MPAndroidChart 3.0.x: a y axis (labels outside the chart area).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        /**
         * Only OUTSIDE_CHART here; the library also has INSIDE_CHART.
         */
        OUTSIDE_CHART
    }

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }
}
