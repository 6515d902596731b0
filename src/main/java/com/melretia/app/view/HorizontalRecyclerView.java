/*
 * RecyclerView that, on every touch event, walks up its parents to the nearest ViewPager and asks
 * it not to intercept. Horizontal swipes inside the list then scroll the list instead of turning
 * the page.
 */
package com.melretia.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

public class HorizontalRecyclerView extends RecyclerView {

    /**
     * Set true in both constructors and never changed, so the walk always runs.
     */
    private boolean disallowParentIntercept;

    public HorizontalRecyclerView(Context context) {
        super(context);
        disallowParentIntercept = true;
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disallowParentIntercept = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = this;
        /**
         * 当作为ViewPage成员视图时
         * 当RecyclerView在ViewPage中滑动时，禁止ViewPage滑动
         * 按照layout的层级关系逐级向上找到ViewPage
         */
        if (disallowParentIntercept) {
            // The walk starts from this view's parent and stops at the first ViewPager or at the
            // top of the hierarchy, where getParent returns null.
            do {
                parent = parent.getParent();
            } while (parent != null && !(parent instanceof ViewPager));

            if (parent != null) {
                // Repeated on every event because the disallow request is cleared when a new
                // gesture starts.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
