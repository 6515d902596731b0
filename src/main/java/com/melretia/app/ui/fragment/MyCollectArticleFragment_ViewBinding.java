/*
 * Binds the refresh layout and list of a MyCollectArticleFragment by id from the inflated view,
 * requiring both to be present, and clears both fields on unbind so the fragment holds no views
 * afterwards.
 */
package com.melretia.app.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class MyCollectArticleFragment_ViewBinding<T extends MyCollectArticleFragment> implements Unbinder {
  protected T target;

  public MyCollectArticleFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; calling it again throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlRefresh = null;
    target.rvRefreshList = null;

    this.target = null;
  }
}
