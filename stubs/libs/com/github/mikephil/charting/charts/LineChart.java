// Stand-in for MPAndroidChart 3.0.x: a plain View that draws its LineData as lines over a left y axis and a bottom x axis.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean drawBorders;
    private boolean drawGridBackground = true;
    private boolean scaleEnabled = true;
    private float extraLeftOffset;
    private float phaseY = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /** Kept for its settings only; this stand-in draws the left axis alone. */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public void setExtraLeftOffset(float offsetDp) {
        extraLeftOffset = offsetDp;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Pinch zoom is not provided by this stand-in; the flag is kept only. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * The easing argument is ignored and a fixed decelerate curve is always used; the library
     * applies the option that is passed.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new DecelerateInterpolator(1.5f)); // 1-(1-t)^3: ease-out cubic
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getDataSetCount() == 0 || data.getXMax() < data.getXMin()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // The y range is exactly the data range or the set bounds; the library's YAxis by default
        // adds ten percent space above and below the data.
        float yMin = axisLeft.min(data.getYMin());
        float yMax = axisLeft.max(data.getYMax());
        float xMin = xAxis.min(data.getXMin());
        float xMax = xAxis.max(data.getXMax());
        List<Float> yLabels = axisLeft.labelValues(yMin, yMax);
        List<Float> xLabels = xAxis.labelValues(xMin, xMax);

        // content rectangle: room for the y labels on the left and the x labels below
        float gap = 5 * density;
        float left = getPaddingLeft() + extraLeftOffset * density + gap;
        if (axisLeft.isEnabled()) {
            paint.setTextSize(axisLeft.getTextSize() * density);
            float widest = 0;
            for (float v : yLabels) widest = Math.max(widest, paint.measureText(axisLeft.format(v)));
            left += widest + gap;
        }
        paint.setTextSize(xAxis.getTextSize() * density);
        float xTextHeight = xAxis.isEnabled() ? paint.getFontSpacing() : 0;
        float top = getPaddingTop() + paint.getFontSpacing() / 2 + gap;
        float right = getWidth() - getPaddingRight() - gap * 3;
        float bottom = getHeight() - getPaddingBottom() - xTextHeight - gap;
        float xRange = xMax - xMin == 0 ? 1 : xMax - xMin;
        float yRange = yMax - yMin == 0 ? 1 : yMax - yMin;
        float w = right - left, h = bottom - top;

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        paint.setStrokeWidth(density * 0.5f);
        if (axisLeft.isEnabled()) {
            paint.setTextSize(axisLeft.getTextSize() * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float v : yLabels) {
                float y = bottom - (v - yMin) / yRange * h;
                paint.setColor(Color.LTGRAY);
                if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(left, y, right, y, paint);
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.format(v), left - gap, y + paint.getTextSize() / 3, paint);
            }
            paint.setColor(Color.GRAY);
            if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(left, top, left, bottom, paint);
        }
        if (xAxis.isEnabled()) {
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (float v : xLabels) {
                float x = left + (v - xMin) / xRange * w;
                paint.setColor(Color.LTGRAY);
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, top, x, bottom, paint);
                paint.setColor(xAxis.getTextColor());
                String label = xAxis.format(v);
                float half = paint.measureText(label) / 2;
                float cx = Math.max(half, Math.min(getWidth() - half, x));
                canvas.drawText(label, cx, bottom + gap + paint.getTextSize(), paint);
            }
            paint.setColor(Color.GRAY);
            if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        canvas.save();
        canvas.clipRect(left, top - gap, right + gap, bottom);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            path.reset();
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(9 * density);
            boolean first = true;
            for (Entry e : set.getValues()) {
                float x = left + (e.getX() - xMin) / xRange * w;
                // The phase scales the distance above the axis minimum, so during animateY the
                // lines rise from the bottom edge; the library scales the value itself, so they
                // rise from zero.
                float y = bottom - (e.getY() - yMin) * phaseY / yRange * h;
                if (first) path.moveTo(x, y); else path.lineTo(x, y);
                first = false;
                paint.setStyle(Paint.Style.FILL);
                // Circles take the line colour here; in the library they use the set's separate
                // circle colours.
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(x, y, 3 * density, paint);
                // Values are printed with String.valueOf, so 3 shows as 3.0, instead of through
                // the library's default value formatter.
                if (set.isDrawValuesEnabled()) canvas.drawText(String.valueOf(e.getY()), x, y - gap, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }
}
