/*
 * Binds FAQActivity's refresh layout and expandable list from the inflated view, and fails if
 * either ID is missing or has another type. unbind nulls both fields and the target; a second call
 * throws IllegalStateException.
 */
package com.melretia.app.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class FAQActivity_ViewBinding<T extends FAQActivity> implements Unbinder {
  protected T target;

  public FAQActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.elvList = Utils.findRequiredViewAsType(source, R.id.elvList, "field 'elvList'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlRefresh = null;
    target.elvList = null;

    this.target = null;
  }
}
