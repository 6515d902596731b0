/*
 * Binds ComputePowerActivity's refresh layout and list from the inflated view and copies its two
 * string arrays from resources. unbind clears only the two view fields and the target and leaves
 * the arrays in place. A second unbind throws IllegalStateException.
 */
package com.melretia.app.ui.activity;

import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class ComputePowerActivity_ViewBinding<T extends ComputePowerActivity> implements Unbinder {
  protected T target;

  public ComputePowerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is missing or has another type, so the layout must
    // contain both views.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
    Resources res = source.getResources();
    target.POWER_TASK_NAME = res.getStringArray(R.array.power_task_name);
    target.POWER_TASK_SCORE = res.getStringArray(R.array.power_task_score);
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
