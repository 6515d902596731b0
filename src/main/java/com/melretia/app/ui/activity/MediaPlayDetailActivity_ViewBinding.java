/*
 * Connects MediaPlayDetailActivity's annotated views and click handler to a layout. The
 * constructor looks up each view by id, writes it into the activity's fields, and wires both
 * add-comment views to bindClickEvent. unbind reverses that and may be called only once.
 */
package com.melretia.app.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class MediaPlayDetailActivity_ViewBinding<T extends MediaPlayDetailActivity> implements Unbinder {
  protected T target;

  /**
   * References to the two clickable views are kept only so unbind can detach their listeners.
   */
  private View tvAddCommentView;

  private View ivAddCommentView;

  public MediaPlayDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when source lacks the id, with the quoted field or method named
    // in the message.
    target.vsPlayAudio = Utils.findRequiredViewAsType(source, R.id.vsPlayAudio, "field 'vsPlayAudio'", ViewStub.class);
    target.vsPlayVideo = Utils.findRequiredViewAsType(source, R.id.vsPlayVideo, "field 'vsPlayVideo'", ViewStub.class);
    target.tvMediaTitle = Utils.findRequiredViewAsType(source, R.id.tvMediaTitle, "field 'tvMediaTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddComment, "method 'bindClickEvent'");
    tvAddCommentView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap reaches
    // bindClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddComment, "method 'bindClickEvent'");
    ivAddCommentView = view;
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
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vsPlayAudio = null;
    target.vsPlayVideo = null;
    target.tvMediaTitle = null;

    tvAddCommentView.setOnClickListener(null);
    tvAddCommentView = null;
    ivAddCommentView.setOnClickListener(null);
    ivAddCommentView = null;

    this.target = null;
  }
}
