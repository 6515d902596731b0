/*
 * Settings-style row built entirely in code: an icon, a label stretched across the middle and a
 * trailing arrow, configured from XML attributes. The XML constructors read the attributes and
 * then build the row. The one-argument constructor does neither, so a row created that way has no
 * children.
 */
package com.melretia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melretia.app.R;

public class LayoutItemWithIcon extends LinearLayout {

    public LayoutItemWithIcon(Context context) {
        super(context);
    }

    public LayoutItemWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LayoutItemWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Children are added in the order icon, label, arrow. The label's zero width with weight 1
     * lets it take all the space left by the fixed 22 dp icon and 25 dp arrow.
     */
    private void buildLayout(Context context, @DrawableRes int iconRes, String itemText) {
        // 15 dp of padding on the left and right, none on the top and bottom.
        setPadding(dip2px(context, 15), 0, dip2px(context, 15), 0);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.selector_ripple_effect_white);

        /**
         * 添加iconView
         */
        ImageView iconView = new ImageView(context);
        iconView.setLayoutParams(new LinearLayoutCompat.LayoutParams(dip2px(context, 22), dip2px(context, 22)));
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconView.setImageResource(iconRes);
        addView(iconView);


        // The 10 dp gap goes on the label's left side, separating it from the icon.
        int margin = dip2px(context, 10);

        /**
         * 添加labelView
         */
        LayoutParams labelParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        labelParams.weight = 1;
        labelParams.setMargins(margin, 0, 0, 0);

        TextView itemTextView = new TextView(context);
        itemTextView.setLayoutParams(labelParams);
        itemTextView.setText(itemText);
        itemTextView.setTextSize(15);
        itemTextView.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
        addView(itemTextView);

        /**
         * 添加nextView
         */
        ImageView nextView = new ImageView(context);
        nextView.setLayoutParams(new LinearLayoutCompat.LayoutParams(dip2px(context, 25), dip2px(context, 25)));
        nextView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        nextView.setImageResource(R.drawable.ic_next_page_gray);
        addView(nextView);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LayoutItemWithIcon);
        // With no icon given the launcher icon is used, and a missing label gives null text.
        int iconRes = ta.getResourceId(R.styleable.LayoutItemWithIcon_item_icon, R.mipmap.ic_launcher);
        String itemLabel = ta.getString(R.styleable.LayoutItemWithIcon_item_text);
        // The typed array is recycled before building because both values have already been read
        // out.
        ta.recycle();

        buildLayout(context, iconRes, itemLabel);
    }

    /**
     * Converts dp to pixels by multiplying by screen density and adding 0.5 before truncating,
     * which rounds to the nearest pixel. For example, 25 dp at density 2.75 gives 68.75, plus 0.5
     * is 69.25, cast to 69.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
