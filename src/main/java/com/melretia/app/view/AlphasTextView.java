/*
 * Text view that fades itself in and out with alpha animations, tracking a visible flag separately
 * from the view's real visibility. Two 500 ms animations are built once at construction and
 * reused. The show and hide calls set the flag and start the matching animation, while the
 * WithoutAnim variants run a zero-length animation to jump straight to the end state. Only alpha
 * changes, so a hidden view still takes its layout space.
 */
package com.melretia.app.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AlphasTextView extends AppCompatTextView {

    private AlphaAnimation showAnimation, hideAnimation;
    /**
     * Starts true in init. It reflects the last requested state, not whether a fade has finished.
     */
    private boolean visible;
    /**
     * Read only by init, so changing it afterwards does not affect the animations already built.
     */
    private int animDuration = 500; //毫秒

    public AlphasTextView(Context context) {
        super(context);
        init();
    }

    public AlphasTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        visible = true;
        createShowAnimation(animDuration);
        createHideAnimation(animDuration);
    }

    private void createShowAnimation(int duration) {
        //从完全透明到完全显示
        showAnimation = new AlphaAnimation(0.0f, 1.0f);
        showAnimation.setDuration(duration);
        showAnimation.setFillAfter(true);
        // All three callbacks are empty, so this listener has no effect.
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void createHideAnimation(int duration) {
        //从完全显示到完全透明
        hideAnimation = new AlphaAnimation(1.0f, 0.0f);
        hideAnimation.setDuration(duration);
        // Without fill-after, the view would return to full opacity once the fade ends.
        hideAnimation.setFillAfter(true);
    }

    /**
     * The flag guard stops repeated calls from restarting the fade from full opacity.
     */
    public void hideIfShowing() {
        if (visible) {
            visible = false;
            startAnimation(hideAnimation);
        }
    }

    /**
     * A zero duration with fill-after jumps straight to transparent, and unlike hideIfShowing it
     * runs whatever the current flag is.
     */
    public void hideWithoutAnim() {
        visible = false;
        AlphaAnimation hideAnimWithoutDurationAnimation = new AlphaAnimation(1.0f, 0.0f);
        hideAnimWithoutDurationAnimation.setDuration(0);
        hideAnimWithoutDurationAnimation.setFillAfter(true);
        startAnimation(hideAnimWithoutDurationAnimation);
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running fade when the view leaves the window.
        clearAnimation();
    }

    /**
     * Unlike the IfShowing and IfHiding methods, this always restarts a fade even when the state
     * is unchanged, so setVisible(true) on a shown view fades in again from transparent.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (this.visible) {
            startAnimation(showAnimation);
        } else {
            startAnimation(hideAnimation);
        }
    }

    public void showIfHiding() {
        if (!visible) {
            visible = true;
            startAnimation(showAnimation);
        }
    }

    public void showWithoutAnim() {
        visible = true;
        AlphaAnimation showAnimWithoutDurationAnimation = new AlphaAnimation(0.0f, 1.0f);
        showAnimWithoutDurationAnimation.setDuration(0);
        showAnimWithoutDurationAnimation.setFillAfter(true);
        startAnimation(showAnimWithoutDurationAnimation);
    }

    /**
     * Goes through setVisible, so it always animates.
     */
    public void toggle() {
        setVisible(!visible);
    }
}
