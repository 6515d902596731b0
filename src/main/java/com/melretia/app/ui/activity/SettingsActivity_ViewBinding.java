/*
 * Connects SettingsActivity to its layout. All five clickable items get debounced listeners that
 * forward to bindClickEvent, and the one field, itemCleanCache, is filled. Each clickable view is
 * kept in its own member so unbind can remove its listener. unbind also clears the field and the
 * target, and it throws if called a second time.
 */
package com.melretia.app.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;
import com.melretia.app.view.LayoutItemWithLabel;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  private View cleanCacheView;

  private View markScoreView;

  private View feedbackView;

  private View checkUpdateView;

  private View exitView;

  public SettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // itemCleanCache is both a field and a click target, so it is found once and cast to
    // LayoutItemWithLabel.
    view = Utils.findRequiredView(source, R.id.itemCleanCache, "field 'itemCleanCache' and method 'bindClickEvent'");
    target.itemCleanCache = Utils.castView(view, R.id.itemCleanCache, "field 'itemCleanCache'", LayoutItemWithLabel.class);
    cleanCacheView = view;
    // The debounced listener guards against a quick double tap running bindClickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    // This item and the three after it have no fields. Their views are kept only so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.itemMarkScore, "method 'bindClickEvent'");
    markScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemFeedback, "method 'bindClickEvent'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemCheckUpdate, "method 'bindClickEvent'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemExit, "method 'bindClickEvent'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCleanCache = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    cleanCacheView.setOnClickListener(null);
    cleanCacheView = null;
    markScoreView.setOnClickListener(null);
    markScoreView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    exitView.setOnClickListener(null);
    exitView = null;

    this.target = null;
  }
}
