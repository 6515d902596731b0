/*
 * Turns fragment lifecycle events and visibility hints into first-visible, visible and invisible
 * callbacks. onFirstUserVisible waits for both the activity being created and the first true
 * visibility hint, and fires on whichever arrives second. Later hints and resumes report
 * onUserVisible or onUserInvisible.
 */
package com.melretia.app.base;

import android.os.Bundle;

public abstract class BaseLazyFragment extends BaseFragment {
    private boolean firstResume = true;
    private boolean firstVisibleHint = true;
    private boolean firstInvisibleHint = true;
    private boolean prepared;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPrepare();
    }

    /**
     * The first call only marks the fragment prepared, and every later call fires
     * onFirstUserVisible. It therefore runs when the second of onActivityCreated and the first
     * true hint arrives.
     */
    public synchronized void initPrepare() {
        if (prepared) {
            onFirstUserVisible();
        } else {
            prepared = true;
        }
    }

    public void onFirstUserInvisible() {
    }

    public void onFirstUserVisible() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped; only later resumes with a true hint report onUserVisible.
        if (firstResume) {
            firstResume = false;
        } else {
            if (getUserVisibleHint()) {
                onUserVisible();
            }
        }
    }

    public void onUserInvisible() {
    }

    public void onUserVisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisibleHint) {
                firstVisibleHint = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (firstInvisibleHint) {
                firstInvisibleHint = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }
}
