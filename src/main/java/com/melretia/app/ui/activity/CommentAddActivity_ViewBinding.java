/*
 * Connects a CommentAddActivity to its layout. Each view field is looked up by id, and both
 * clicks, confirm and cancel, are routed to bindClickEvent through debouncing listeners. The two
 * clickable views are kept in this object so unbind can detach their listeners. unbind then clears
 * the view fields and the target, after which a second call throws.
 */
package com.melretia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;
import com.melretia.app.view.KeyPreImeEditText;

public class CommentAddActivity_ViewBinding<T extends CommentAddActivity> implements Unbinder {
    protected T target;

    private View ivConfirmView;
    private View tvCancelView;

    public CommentAddActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rlRootView, "field 'rlRootView'", RelativeLayout.class);
        // The field is a plain View, so no cast is needed.
        target.viewOutside = Utils.findRequiredView(source, R.id.viewOutside, "field 'viewOutside'");
        target.llAddComment = Utils.findRequiredViewAsType(source, R.id.llAddComment, "field 'llAddComment'", LinearLayout.class);
        target.etAddComment = Utils.findRequiredViewAsType(source, R.id.etAddComment, "field 'etAddComment'", KeyPreImeEditText.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
        // This view serves both as a field and as a click source, so the description names both
        // for the error a missing id produces.
        view = Utils.findRequiredView(source, R.id.ivConfirm, "field 'ivConfirm' and method 'bindClickEvent'");
        target.ivConfirm = Utils.castView(view, R.id.ivConfirm, "field 'ivConfirm'", ImageView.class);
        ivConfirmView = view;
        // DebouncingOnClickListener instances share one enabled flag. A confirm tap and a cancel
        // tap landing in the same frame therefore reach bindClickEvent only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
        // tvCancel has no field on the activity. This view is kept here only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'bindClickEvent'");
        tvCancelView = view;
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

        target.rlRootView = null;
        target.viewOutside = null;
        target.llAddComment = null;
        target.etAddComment = null;
        target.tvCommentCount = null;
        target.ivConfirm = null;

        // Detaches the listeners so the views no longer call back into the activity after
        // unbinding.
        ivConfirmView.setOnClickListener(null);
        ivConfirmView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;

        this.target = null;
    }
}
