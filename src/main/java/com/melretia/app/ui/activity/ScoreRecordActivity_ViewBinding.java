/*
 * Binds ScoreRecordActivity's refresh layout, list and two score labels from the source view.
 * unbind clears them and may run only once. No click listeners are attached.
 */
package com.melretia.app.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class ScoreRecordActivity_ViewBinding<T extends ScoreRecordActivity> implements Unbinder {
  protected T target;

  public ScoreRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is a required one, so the layout must contain every id and a matching view type.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
    target.tvScoreToday = Utils.findRequiredViewAsType(source, R.id.tvScoreToday, "field 'tvScoreToday'", TextView.class);
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tvScoreTotal, "field 'tvScoreTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlRefresh = null;
    target.rvRefreshList = null;
    target.tvScoreToday = null;
    target.tvScoreTotal = null;

    this.target = null;
  }
}
