/*
 * Binds the comment RecyclerView into CommentListFragment and releases it on unbind. It holds the
 * target until the first unbind and throws if unbind is called again after that.
 */
package com.melretia.app.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class CommentListFragment_ViewBinding<T extends CommentListFragment>
        implements Unbinder {
    protected T target;

    public CommentListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvRefreshList = null;

        this.target = null;
    }
}
