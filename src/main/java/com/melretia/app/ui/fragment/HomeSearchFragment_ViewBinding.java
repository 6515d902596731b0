/*
 * Binds the result list view onto HomeSearchFragment, failing through findRequiredViewAsType if it
 * is absent or is not a RecyclerView. unbind clears the field and the target, and throws
 * IllegalStateException if called twice.
 */
package com.melretia.app.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class HomeSearchFragment_ViewBinding<T extends HomeSearchFragment> implements Unbinder {
  protected T target;

  public HomeSearchFragment_ViewBinding(T target, View source) {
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
