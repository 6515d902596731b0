package com.melretia.app.res;

import com.melretia.app.R;

/**
 * Attribute arrays read by index with obtainStyledAttributes; each lists its attrs in the order
 * the view reads them (which is also their ascending id order, see values/attrs.xml).
 */
public final class Styleable {
    /** 0 = item_icon, 1 = item_text */
    public static final int[] LayoutItemWithIcon = {R.attr.item_icon, R.attr.item_text};
    /** 0 = item_desc, 1 = item_text */
    public static final int[] LayoutItemWithLabel = {R.attr.item_desc, R.attr.item_text};
    /** 0 = item_text */
    public static final int[] LayoutItemWithNext = {R.attr.item_text};

    private Styleable() {
    }
}
