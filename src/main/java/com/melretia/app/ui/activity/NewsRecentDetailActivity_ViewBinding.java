/*
 * Fills the activity's annotated view fields from a root view and sends clicks on btnShare and
 * tvAddComment to bindClickEvent through a debouncing listener. unbind nulls those fields and
 * removes both listeners.
 */
package com.melretia.app.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;
import com.like.LikeButton;

public class NewsRecentDetailActivity_ViewBinding<T extends NewsRecentDetailActivity> implements Unbinder {
    protected T target;

    private View btnShareView;
    private View addCommentView;

    /**
     * Each findRequired call fails with an error naming the field or method when the layout lacks
     * the view, so a missing id shows up at bind time.
     */
    public NewsRecentDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.srlNewsDetail = Utils.findRequiredViewAsType(source, R.id.srlNewsDetail, "field 'srlNewsDetail'", SwipeRefreshLayout.class);
        target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
        target.btnStar = Utils.findRequiredViewAsType(source, R.id.btnStar, "field 'btnStar'", LikeButton.class);
        target.btnMark = Utils.findRequiredViewAsType(source, R.id.btnMark, "field 'btnMark'", LikeButton.class);
        target.tvStarCount = Utils.findRequiredViewAsType(source, R.id.tvStarCount, "field 'tvStarCount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'bindClickEvent'");
        target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", ImageView.class);
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        target.llOperate = Utils.findRequiredViewAsType(source, R.id.llOperate, "field 'llOperate'", LinearLayout.class);
        // tvAddComment has no field; its view is kept only so that unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.tvAddComment, "method 'bindClickEvent'");
        addCommentView = view;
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
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.srlNewsDetail = null;
        target.rvRefreshList = null;
        target.btnStar = null;
        target.btnMark = null;
        target.tvStarCount = null;
        target.btnShare = null;
        target.llOperate = null;

        // Removing the listeners drops their references to target.
        btnShareView.setOnClickListener(null);
        btnShareView = null;
        addCommentView.setOnClickListener(null);
        addCommentView = null;

        this.target = null;
    }
}
