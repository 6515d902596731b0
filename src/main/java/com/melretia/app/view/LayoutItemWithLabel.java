/*
 * Row built in code with a weighted item text, a single-line grey description clipped with an
 * ellipsis, and a trailing arrow, filled from the item_text and item_desc attributes. Unlike the
 * sibling rows, it keeps both text views in fields so the getters and setters can change them
 * later. The one-argument constructor skips building and leaves those fields null, so the getters
 * and setters need a row created with attributes.
 */
package com.melretia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melretia.app.R;

public class LayoutItemWithLabel extends LinearLayout {

    private TextView itemDescView, itemTextView;

    public LayoutItemWithLabel(Context context) {
        super(context);
    }

    public LayoutItemWithLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LayoutItemWithLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LayoutItemWithLabel);
        // Either attribute may be absent and come back as null, which the text view shows as empty
        // text.
        String item = ta.getString(R.styleable.LayoutItemWithLabel_item_text);
        String label = ta.getString(R.styleable.LayoutItemWithLabel_item_desc);
        ta.recycle();

        buildLayout(context, item, label);
    }

    private void buildLayout(Context context, String itemText, String label) {
        setPadding(dip2px(context, 15), 0, dip2px(context, 15), 0);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.selector_ripple_effect_white);
        /**
         * 创建itemTextView，并布局
         */
        LayoutParams itemParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        itemParams.weight = 1;

        itemTextView = new TextView(context);
        itemTextView.setLayoutParams(itemParams);
        itemTextView.setText(itemText);
        itemTextView.setTextSize(15);
        itemTextView.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
        addView(itemTextView);

        /**
         * 创建itemDesView,并布局
         */
        LayoutParams descParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 5 dp right margin separates the description from the arrow.
        descParams.setMargins(0, 0, dip2px(context, 5), 0);
        itemDescView = new TextView(context);
        itemDescView.setLayoutParams(descParams);
        itemDescView.setText(label);
        itemDescView.setTextSize(15);
        itemDescView.setTextColor(context.getResources().getColor(R.color.textColorFourth));
        // Capping the width at 200 dp, with one line and an end ellipsis, stops a long description
        // from squeezing out the item text. Only its start is shown, followed by an ellipsis.
        itemDescView.setMaxWidth(dip2px(context, 200));
        itemDescView.setLines(1);
        itemDescView.setEllipsize(TextUtils.TruncateAt.END);
        addView(itemDescView);

        /**
         * 创建nextView,并布局
         */
        ImageView nextView = new ImageView(context);
        nextView.setLayoutParams(new LinearLayoutCompat.LayoutParams(dip2px(context, 25), dip2px(context, 25)));
        nextView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        nextView.setImageResource(R.drawable.ic_next_page_gray);
        addView(nextView);
    }

    /**
     * Same dp-to-pixel rounding as the other rows; for example, 5 dp at density 1.5 gives 7.5,
     * plus 0.5 is 8.0, so 8 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns the displayed text as a String, so it is empty rather than null when no description
     * was set.
     */
    public String getItemDesc() {
        return itemDescView.getText().toString();
    }

    public String getItemText() {
        return itemTextView.getText().toString();
    }

    public void setItemDesc(String itemDesc) {
        this.itemDescView.setText(itemDesc);
    }

    public void setItemText(String itemText) {
        this.itemTextView.setText(itemText);
    }
}
