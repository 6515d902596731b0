/*
 * ViewPager that cannot be swiped. It never intercepts or handles touches, so pages change only
 * when code calls setCurrentItem, without animation unless the two-argument form asks for it.
 */
package com.melretia.app.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;// return false 当前 ViewPager 不拦截触摸事件，交由子控件处理
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here also leaves any touch not taken by a page to the parent.
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        // 默认不滑动
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Passing true here still animates; only the one-argument form forces no animation.
        super.setCurrentItem(item, smoothScroll);
    }
}
