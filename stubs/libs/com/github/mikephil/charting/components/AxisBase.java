// Stand-in for MPAndroidChart 3.0.x: axis settings (range, label count, granularity, formatter, lines) and label values.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected IAxisValueFormatter mFormatter;
    protected Float mMin, mMax;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mGranularity;
    protected boolean mCenterAxisLabels;

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mFormatter = formatter;
    }

    public void setAxisMinimum(float min) {
        mMin = min;
    }

    public void setAxisMaximum(float max) {
        mMax = max;
    }

    public void setLabelCount(int count, boolean force) {
        // Counts above 25 are kept here; the library caps the label count at 25.
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    /** The axis range: the set minimum/maximum, else the data's. */
    public float min(float dataMin) {
        return mMin != null ? mMin : dataMin;
    }

    public float max(float dataMax) {
        return mMax != null ? mMax : dataMax;
    }

    /** Label positions between min and max: exactly labelCount when forced, else steps of at least the granularity. */
    public List<Float> labelValues(float min, float max) {
        List<Float> values = new ArrayList<>();
        float range = max - min;
        if (mForceLabels || range <= 0) {
            int n = range <= 0 ? 1 : mLabelCount;
            for (int i = 0; i < n; i++) values.add(n == 1 ? min : min + range * i / (n - 1));
            return values;
        }
        // The step is range/(labelCount-1) or the granularity, whichever is larger, and is not
        // rounded. For example, a range of 7 with 6 labels gives a step of 1.4 here, whereas the
        // library rounds the interval to a nice number.
        float step = Math.max(mGranularity, range / (mLabelCount - 1));
        for (float v = min; v <= max + step * 1e-3f; v += step) {
            values.add(mCenterAxisLabels ? v + step / 2 : v);
        }
        return values;
    }

    public String format(float value) {
        return mFormatter != null ? mFormatter.getFormattedValue(value, this) : String.valueOf(value);
    }
}
