/*
 * Connects ShareAppActivity to its layout. The constructor fills the card and image fields and
 * gives the four share items debounced listeners that forward to bindClickEvent. The item views
 * are kept in members so unbind can remove their listeners. unbind then clears the fields and the
 * target, and it throws if called again.
 */
package com.melretia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class ShareAppActivity_ViewBinding<T extends ShareAppActivity> implements Unbinder {
  protected T target;

  private View shareToQQView;

  private View shareToWechatView;

  private View shareToFriendView;

  private View shareToDownloadView;

  public ShareAppActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These two views are fields only and get no click listeners.
    target.llShareContent = Utils.findRequiredViewAsType(source, R.id.llShareContent, "field 'llShareContent'", LinearLayout.class);
    target.ivShareImage = Utils.findRequiredViewAsType(source, R.id.ivShareImage, "field 'ivShareImage'", ImageView.class);
    // The share items have no fields on the activity. Each view is stored only so unbind can later
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.llShareToQQ, "method 'bindClickEvent'");
    shareToQQView = view;
    // The debounced listener guards against a quick double tap snapshotting and sharing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareToWechat, "method 'bindClickEvent'");
    shareToWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareToFriend, "method 'bindClickEvent'");
    shareToFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareToDownload, "method 'bindClickEvent'");
    shareToDownloadView = view;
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
    // target becomes null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llShareContent = null;
    target.ivShareImage = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity.
    shareToQQView.setOnClickListener(null);
    shareToQQView = null;
    shareToWechatView.setOnClickListener(null);
    shareToWechatView = null;
    shareToFriendView.setOnClickListener(null);
    shareToFriendView = null;
    shareToDownloadView.setOnClickListener(null);
    shareToDownloadView = null;

    this.target = null;
  }
}
