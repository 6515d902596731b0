/*
 * Video variant of the player that uses the standard layout and stretches the thumbnail to fill
 * its view.
 */
package com.melretia.app.module.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.melretia.app.R;

/**
 * 自定义 mp4 播放器
 */

public class JZVideoPlayerStandardMp4 extends BaseJZVideoPlayer {

    public JZVideoPlayerStandardMp4(Context context) {
        super(context);
        initViews();
    }

    public JZVideoPlayerStandardMp4(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_standard;
    }

    private void initViews() {
        // FIT_XY scales width and height separately, so a cover whose ratio differs from the view
        // is distorted rather than cropped.
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }
}
