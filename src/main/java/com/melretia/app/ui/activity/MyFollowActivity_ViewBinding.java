/*
 * Looks up MyFollowActivity's refresh layout and list by id and assigns them to its fields; unbind
 * sets them to null and throws if called twice.
 */
package com.melretia.app.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class MyFollowActivity_ViewBinding<T extends MyFollowActivity> implements Unbinder {
  protected T target;

  public MyFollowActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id, naming the field in the message.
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
