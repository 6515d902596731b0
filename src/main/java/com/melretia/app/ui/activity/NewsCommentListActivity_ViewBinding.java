/*
 * Fills the refresh layout and list view fields of NewsCommentListActivity from the source view by
 * id in the constructor, requiring both to exist with the expected types. unbind sets them back to
 * null.
 */
package com.melretia.app.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class NewsCommentListActivity_ViewBinding<T extends NewsCommentListActivity> implements Unbinder {
  protected T target;

  public NewsCommentListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.srlNewsComment = Utils.findRequiredViewAsType(source, R.id.srlNewsComment, "field 'srlNewsComment'", SwipeRefreshLayout.class);
    target.rvNewsComment = Utils.findRequiredViewAsType(source, R.id.rvNewsComment, "field 'rvNewsComment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.srlNewsComment = null;
    target.rvNewsComment = null;

    // Once target is dropped, any later unbind fails with the IllegalStateException above.
    this.target = null;
  }
}
