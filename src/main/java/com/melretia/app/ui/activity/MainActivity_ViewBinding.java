/*
 * Connects MainActivity to its layout. The pager is looked up by id into vpHomePage, and each of
 * the five tab views gets a debouncing click listener that forwards to bindClickEvent, which picks
 * the tab by view id. A reference to every tab view is kept so unbind can remove its listener.
 * unbind then nulls the pager field and the target, and a second call throws
 * IllegalStateException.
 */
package com.melretia.app.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;
import com.melretia.app.view.NoScrollViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    private View viewHomePage;
    private View viewNewsFast;
    private View viewMediaPlay;
    private View viewCoinMarket;
    private View viewMyInfo;

    /**
     * target is final so the anonymous listeners below can call it.
     */
    public MainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The lookup fails with the quoted description if the id is missing or the view is not a
        // NoScrollViewPager.
        target.vpHomePage = Utils.findRequiredViewAsType(source, R.id.vpHomePage, "field 'vpHomePage'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.llHomePage, "method 'bindClickEvent'");
        viewHomePage = view;
        // The debouncing listener drops rapid repeat clicks, so one tap calls bindClickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llNewsFast, "method 'bindClickEvent'");
        viewNewsFast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMediaPlay, "method 'bindClickEvent'");
        viewMediaPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCoinMarket, "method 'bindClickEvent'");
        viewCoinMarket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llMyInfo, "method 'bindClickEvent'");
        viewMyInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The pager field is cleared first, then each tab's listener is removed and its reference
        // dropped.
        target.vpHomePage = null;

        viewHomePage.setOnClickListener(null);
        viewHomePage = null;
        viewNewsFast.setOnClickListener(null);
        viewNewsFast = null;
        viewMediaPlay.setOnClickListener(null);
        viewMediaPlay = null;
        viewCoinMarket.setOnClickListener(null);
        viewCoinMarket = null;
        viewMyInfo.setOnClickListener(null);
        viewMyInfo = null;

        this.target = null;
    }
}
