/*
 * Fills the refresh layout and the four message text views of MyMessageDetailActivity from the
 * source view in the constructor. Each one is looked up by id and must exist with the expected
 * type. unbind sets them all back to null and then drops the target reference, so the object
 * cannot be used again.
 */
package com.melretia.app.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class MyMessageDetailActivity_ViewBinding<T extends MyMessageDetailActivity> implements Unbinder {
  protected T target;

  public MyMessageDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tvMsgTitle, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tvMsgType, "field 'tvMsgType'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tvMsgTime, "field 'tvMsgTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tvMsgContent, "field 'tvMsgContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.srlRefresh = null;
    target.tvMsgTitle = null;
    target.tvMsgType = null;
    target.tvMsgTime = null;
    target.tvMsgContent = null;

    this.target = null;
  }
}
