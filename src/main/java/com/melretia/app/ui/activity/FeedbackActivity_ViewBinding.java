/*
 * Wires FeedbackActivity's three input fields and its commit button from the inflated view. The
 * button gets a DebouncingOnClickListener that passes taps to bindClickEvent, so quick repeat taps
 * are dropped. unbind nulls the fields and removes the listener, so the view no longer holds the
 * activity, then clears the target. A second unbind throws IllegalStateException.
 */
package com.melretia.app.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View btnCommitView;

  public FeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.etFeedbackContent, "field 'etFeedbackContent'", EditText.class);
    target.etFeedbackName = Utils.findRequiredViewAsType(source, R.id.etFeedbackName, "field 'etFeedbackName'", EditText.class);
    target.etFeedbackContact = Utils.findRequiredViewAsType(source, R.id.etFeedbackContact, "field 'etFeedbackContact'", EditText.class);
    // Fails when the layout has no btnCommit, so the click handler cannot be left unwired
    // silently.
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'bindClickEvent'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindClickEvent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etFeedbackContent = null;
    target.etFeedbackName = null;
    target.etFeedbackContact = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    this.target = null;
  }
}
