/*
 * Binds the refresh layout and the list view from the inflated view onto the hot fragment's
 * fields. findRequiredViewAsType fails if either view is missing or has another type. unbind
 * clears both fields and the target, and a second call throws IllegalStateException.
 */
package com.melretia.app.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class HomePageHotFragment_ViewBinding<T extends HomePageHotFragment> implements Unbinder {
  protected T target;

  public HomePageHotFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlRefresh = null;
    target.rvRefreshList = null;

    this.target = null;
  }
}
