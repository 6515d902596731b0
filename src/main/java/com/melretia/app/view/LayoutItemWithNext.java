/*
 * Row built in code from a weighted text and a fixed-size arrow image, with 15 dp side padding,
 * vertical centring and a ripple background. Only the attribute-reading constructors build it; the
 * one-argument constructor leaves the row empty. The text view is not kept in a field, so its text
 * cannot be changed after construction.
 */
package com.melretia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melretia.app.R;

/**
 * Row with weighted item text and a trailing arrow, text read from its item_text attribute.
 */
public class LayoutItemWithNext extends LinearLayout {

    public LayoutItemWithNext(Context context) {
        super(context);
    }

    public LayoutItemWithNext(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LayoutItemWithNext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * A missing item_text attribute gives null, which the text view shows as empty.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LayoutItemWithNext);
        String itemText = ta.getString(R.styleable.LayoutItemWithNext_item_text);
        ta.recycle();

        buildLayout(context, itemText);
    }

    private void buildLayout(Context context, String itemText) {
        setPadding(dip2px(context, 15), 0, dip2px(context, 15), 0);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.selector_ripple_effect_white);
        /**
         * 创建itemTextView，并布局
         */
        LayoutParams itemParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        itemParams.weight = 1;

        TextView itemTextView = new TextView(context);
        itemTextView.setLayoutParams(itemParams);
        itemTextView.setText(itemText);
        itemTextView.setTextSize(15);
        itemTextView.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
        addView(itemTextView);

        /**
         * 创建nextView,并布局
         */
        ImageView nextView = new ImageView(context);
        // A 25 dp square, with the image scaled to fit inside it without cropping.
        nextView.setLayoutParams(new LinearLayoutCompat.LayoutParams(dip2px(context, 25), dip2px(context, 25)));
        nextView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        nextView.setImageResource(R.drawable.ic_next_page_gray);
        addView(nextView);
    }

    /**
     * Converts dp to pixels as density times dp plus 0.5, truncated. For example, 15 dp at density
     * 3 gives 45.5, so 45 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
