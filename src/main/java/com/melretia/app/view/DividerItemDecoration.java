/*
 * Reserves a gap after every item in getItemOffsets and paints the Drawable set by setDrawable
 * into that gap in onDraw. Without a Drawable the gap stays empty.
 */
package com.melretia.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of a given size between the rows (or columns) of a RecyclerView, drawn with a Drawable.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerSize;
    private Drawable divider;

    public DividerItemDecoration(Context context, int orientation, int dividerSize) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
    }

    /**
     * Returns this so it can be chained after the constructor; passing null turns drawing off
     * again.
     */
    public DividerItemDecoration setDrawable(Drawable drawable) {
        divider = drawable;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than VERTICAL is treated as horizontal. The gap is also added
        // after the last item.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider spans the parent's width inside its left and right padding and
                // starts at the child's bottom, so it fills exactly the offset reserved above.
                divider.setBounds(parent.getPaddingLeft(), child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + dividerSize);
            } else {
                divider.setBounds(child.getRight(), parent.getPaddingTop(),
                        child.getRight() + dividerSize, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
