/*
 * Binds the search activity's views by id and routes clicks on the cancel/search button and the
 * back icon to bindClickEvent. The two clickable views are also kept in this object so that unbind
 * can detach their listeners. Butterknife's DebouncingOnClickListener drops rapid repeat clicks.
 * unbind clears everything, and a second call throws.
 */
package com.melretia.app.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class CoinMarketSearchActivity_ViewBinding<T extends CoinMarketSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listeners; the back icon has no field in the
   * activity.
   */
  private View cancelView;
  private View backView;

  public CoinMarketSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etCoinSearch = Utils.findRequiredViewAsType(source, R.id.etCoinSearch, "field 'etCoinSearch'", EditText.class);
    View view;
    // tvSearchCancel is both a bound field and a click source, so it is looked up once and cast,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tvSearchCancel, "field 'tvSearchCancel' and method 'bindClickEvent'");
    target.tvSearchCancel = Utils.castView(view, R.id.tvSearchCancel, "field 'tvSearchCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
    target.rvCoinSearch = Utils.findRequiredViewAsType(source, R.id.rvCoinSearch, "field 'rvCoinSearch'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // Bound only for its click, so unlike the other views it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ivPageBack, "method 'bindClickEvent'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etCoinSearch = null;
    target.tvSearchCancel = null;
    target.rvCoinSearch = null;
    target.srlRefresh = null;

    // Removing the listeners stops any click from reaching bindClickEvent after the target
    // reference is dropped below.
    cancelView.setOnClickListener(null);
    cancelView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
