/*
 * Wires the views of the personal info screen into a NavMyInfoFragment. Clicks on the header, the
 * login button, the stat blocks and the menu items all go to the fragment's one bindClickEvent
 * method. The constructor does every lookup against the inflated root view and keeps each clicked
 * view in a private field. unbind later walks the same views to clear the fragment's fields and
 * detach each listener. The two calls come in pairs: unbind may run once per binding, and a second
 * call throws.
 */
package com.melretia.app.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;
import com.melretia.app.view.UserHeadPhotoView;

public class NavMyInfoFragment_ViewBinding<T extends NavMyInfoFragment> implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    protected T target;
    /**
     * Each of these private view fields holds a view that got a click listener. They are kept only
     * so unbind can detach that listener, and none of them is exposed to the fragment.
     */
    private View headPhotoView;
    private View loginButtonView;
    private View computePowerView;
    private View bonusTotalView;
    private View bonusShopView;
    private View myFollowView;
    private View myCollectView;
    private View myMsgView;
    private View browseHistoryView;
    private View settingView;
    private View shareAppView;
    private View aboutUsView;
    private View faqView;
    private View joinGroupView;

    /**
     * target is final because every anonymous listener below captures it, so each listener holds a
     * reference to the fragment until unbind removes it. source must be the inflated layout root.
     * Each required lookup throws IllegalStateException when the id is absent or the view has
     * another type, and the message carries the given description.
     */
    public NavMyInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        View view;
        // The header photo is both a field and a click source. It is looked up once as a plain
        // View, then cast into the field, and the same instance is kept for unbind.
        view = Utils.findRequiredView(source, R.id.userHeadPhotoView, "field 'userHeadPhotoView' and method 'bindClickEvent'");
        target.userHeadPhotoView = Utils.castView(view, R.id.userHeadPhotoView, "field 'userHeadPhotoView'", UserHeadPhotoView.class);
        headPhotoView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap on any of these views reaches bindClickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        // These text views are only handed to the fragment; none of them takes clicks here.
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        target.tvUserSign = Utils.findRequiredViewAsType(source, R.id.tvUserSign, "field 'tvUserSign'", TextView.class);
        target.tvComputePower = Utils.findRequiredViewAsType(source, R.id.tvComputePower, "field 'tvComputePower'", TextView.class);
        target.tvBonusTotal = Utils.findRequiredViewAsType(source, R.id.tvBonusTotal, "field 'tvBonusTotal'", TextView.class);
        target.tvBonusShop = Utils.findRequiredViewAsType(source, R.id.tvBonusShop, "field 'tvBonusShop'", TextView.class);
        // Same pattern as the header photo: the login button is stored in the fragment and also
        // gets a listener.
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'bindClickEvent'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });

        // From here on the views are only click sources. The fragment has no field for them, so
        // only this binding keeps a reference. All of them pass the clicked view to the same
        // bindClickEvent, which gets no other hint of which item was tapped.
        view = Utils.findRequiredView(source, R.id.llComputePower, "method 'bindClickEvent'");
        computePowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llBonusTotal, "method 'bindClickEvent'");
        bonusTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llBonusShop, "method 'bindClickEvent'");
        bonusShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemMyFollow, "method 'bindClickEvent'");
        myFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemMyCollect, "method 'bindClickEvent'");
        myCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemMyMsg, "method 'bindClickEvent'");
        myMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemBrowseHistory, "method 'bindClickEvent'");
        browseHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemSetting, "method 'bindClickEvent'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemShareApp, "method 'bindClickEvent'");
        shareAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemAboutUs, "method 'bindClickEvent'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemFaq, "method 'bindClickEvent'");
        faqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemJoinGroup, "method 'bindClickEvent'");
        joinGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });

    }

    /**
     * Throws IllegalStateException if called a second time. Otherwise it nulls the fragment's view
     * fields, detaches and drops each stored listener view, and clears target last. Detaching
     * matters because each listener holds the fragment, which stays reachable from the views as
     * long as they keep their listeners.
     */
    @Override
    public void unbind() {
        // Copied to a local so the null check and the field writes below use the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the fragment's view fields are null, so fragment code that runs after unbind
        // must not touch them.
        target.srlRefresh = null;
        target.userHeadPhotoView = null;
        target.tvUsername = null;
        target.tvUserSign = null;
        target.tvComputePower = null;
        target.tvBonusTotal = null;
        target.tvBonusShop = null;
        target.btnLogin = null;

        // Each listener is removed before its reference is dropped. Every view stored in the
        // constructor needs its pair of lines here, or its listener keeps the fragment reachable.
        headPhotoView.setOnClickListener(null);
        headPhotoView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        computePowerView.setOnClickListener(null);
        computePowerView = null;
        bonusTotalView.setOnClickListener(null);
        bonusTotalView = null;
        bonusShopView.setOnClickListener(null);
        bonusShopView = null;
        myFollowView.setOnClickListener(null);
        myFollowView = null;
        myCollectView.setOnClickListener(null);
        myCollectView = null;
        myMsgView.setOnClickListener(null);
        myMsgView = null;
        browseHistoryView.setOnClickListener(null);
        browseHistoryView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        shareAppView.setOnClickListener(null);
        shareAppView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        faqView.setOnClickListener(null);
        faqView = null;
        joinGroupView.setOnClickListener(null);
        joinGroupView = null;

        // Cleared last, so a second unbind call hits the check at the top.
        this.target = null;
    }
}
