/*
 * Builds its two children in code. The first is a full-size, center-cropped ImageView for the
 * avatar. On top of it sits a 14dp orange oval with a 2dp white ring, pinned to the end-bottom
 * corner and hidden until showCertPassIcon(true) is called. Callers load the picture through
 * getIvUserHead.
 */
package com.melretia.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * User avatar with a small badge in its lower right corner that marks a certified user.
 */
public class UserHeadPhotoView extends FrameLayout {

    private ImageView ivUserHead;
    private ImageView ivCertPass;

    public UserHeadPhotoView(Context context) {
        this(context, null);
    }

    public UserHeadPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The avatar is added first, so FrameLayout draws the badge added after it on top.
        ivUserHead = new ImageView(context);
        ivUserHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivUserHead, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(Color.rgb(255, 152, 0));
        badge.setStroke(LayoutItemWithIcon.dip2px(context, 2), Color.WHITE);
        ivCertPass = new ImageView(context);
        ivCertPass.setImageDrawable(badge);
        ivCertPass.setVisibility(GONE);
        int size = LayoutItemWithIcon.dip2px(context, 14);
        addView(ivCertPass, new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM));
    }

    public ImageView getIvUserHead() {
        return ivUserHead;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden badge takes no layout space.
     */
    public void showCertPassIcon(boolean show) {
        ivCertPass.setVisibility(show ? VISIBLE : GONE);
    }
}
