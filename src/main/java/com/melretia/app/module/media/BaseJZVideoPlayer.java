/*
 * Extends the standard JZ video player so callers can learn when playback starts preparing. Most
 * overrides only pass through to the superclass, leaving hooks that subclasses such as the mp3 and
 * mp4 players can build on. One optional MediaStateListener is kept in a field, set through
 * setOnMediaStateListener, and told of the preparing stage from onStatePreparing after the base
 * class has handled that state change.
 */
package com.melretia.app.module.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

import com.melretia.app.R;

/**
 * 自定义此类 并添加监听器
 */

public class BaseJZVideoPlayer extends JZVideoPlayerStandard {
    public BaseJZVideoPlayer(Context context) {
        super(context);
    }

    public BaseJZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        // The base class handles the state change first, and the listener is called only after
        // that. When no listener is set, the notification is skipped.
        super.onStatePreparing();
        if (mediaStateListener != null) {
            mediaStateListener.onPreparing();
        }
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
    }

    @Override
    public void startWindowTiny() {
        super.startWindowTiny();
    }

    @Override
    public void onClick(View v) {
        // The base player handles every click, including the fullscreen button, before the id
        // check below runs.
        super.onClick(v);
        if (v.getId() == R.id.fullscreen) {
            if (this.currentScreen != SCREEN_WINDOW_FULLSCREEN) {

            } else {

            }
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    /**
     * Optional observer; null means nobody is notified. Only one is held, so a later set replaces
     * the earlier one.
     */
    private MediaStateListener mediaStateListener;

    public MediaStateListener getOnMediaStateListener() {
        return mediaStateListener;
    }

    public void setOnMediaStateListener(MediaStateListener mediaStateListener) {
        this.mediaStateListener = mediaStateListener;
    }

    /**
     * Callback for the player's state changes; only the preparing stage is reported, from
     * onStatePreparing.
     */
    public interface MediaStateListener {
        void onPreparing();
    }
}
