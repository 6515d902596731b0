/*
 * Audio variant of the player that uses its own mp3 layout and keeps the cover image on screen at
 * all times. Its thumbnail cannot be clicked or focused, and its fullscreen button is hidden.
 */
package com.melretia.app.module.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.melretia.app.R;

/**
 * 自定义 mp3 播放器
 */

public class JZVideoPlayerStandardMp3 extends BaseJZVideoPlayer {

    public JZVideoPlayerStandardMp3(Context context) {
        super(context);
        // initViews runs after the superclass constructor has built the player's views, because it
        // changes the thumbnail and fullscreen views directly.
        initViews();
    }

    public JZVideoPlayerStandardMp3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_standard_mp3;
    }

    private void initViews() {
        thumbImageView.setClickable(false);
        thumbImageView.setFocusable(false);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        fullscreenButton.setVisibility(INVISIBLE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        // Whatever the base player asks for, the thumbnail is forced visible so the cover stays up
        // while audio plays. The other controls pass through unchanged.
        thumbImg = View.VISIBLE;
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
    }
}
