package com.melretia.app.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

/**
 * Binds the refresh layout and list from the shared layout.
 */
public class MyCollectMediaFragment_ViewBinding<T extends MyCollectMediaFragment> implements Unbinder {
  protected T target;

  public MyCollectMediaFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
  }

  /**
   * Clears bound fields; a second call throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlRefresh = null;
    target.rvRefreshList = null;

    this.target = null;
  }
}
