/*
 * Connects NewsFastShareActivity to its layout. The constructor looks up ten views by id and
 * stores them in the activity's fields, then finds five clickable views and routes each one's
 * clicks to bindClickEvent through a debouncing listener. unbind reverses both steps: it nulls the
 * fields, detaches the listeners and drops its own references. It may be called only once.
 */
package com.melretia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class NewsFastShareActivity_ViewBinding<T extends NewsFastShareActivity> implements Unbinder {
  protected T target;

  /**
   * The five clickable views are kept here, not in the activity, because unbind must reach them to
   * detach their listeners.
   */
  private View pageBackView;

  private View shareToWechatView;

  private View shareToFriendView;

  private View shareToQqView;

  private View shareToDownloadView;

  /**
   * target is final so the anonymous listeners can call it; they hold that reference until unbind
   * detaches them.
   */
  public NewsFastShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the text argument names the
    // field for the error raised when the view is absent.
    target.ivNewsFastBg = Utils.findRequiredViewAsType(source, R.id.ivNewsFastBg, "field 'ivNewsFastBg'", ImageView.class);
    target.llShareContent = Utils.findRequiredViewAsType(source, R.id.llShareContent, "field 'llShareContent'", LinearLayout.class);
    target.tvNewsGoodCount = Utils.findRequiredViewAsType(source, R.id.tvNewsGoodCount, "field 'tvNewsGoodCount'", TextView.class);
    target.tvNewsBadCount = Utils.findRequiredViewAsType(source, R.id.tvNewsBadCount, "field 'tvNewsBadCount'", TextView.class);
    target.pbStateCount = Utils.findRequiredViewAsType(source, R.id.pbStateCount, "field 'pbStateCount'", ProgressBar.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
    target.rbScore = Utils.findRequiredViewAsType(source, R.id.rbScore, "field 'rbScore'", MaterialRatingBar.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsTitle, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tvNewsContent, "field 'tvNewsContent'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    // The message names the method, because this view is bound only for its click handler and is
    // not stored in the activity.
    pageBackView = Utils.findRequiredView(source, R.id.ivPageBack, "method 'bindClickEvent'");
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // run again, so a rapid double tap calls bindClickEvent once.
    pageBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so bindClickEvent can tell the five sources apart by id.
        target.bindClickEvent(v);
      }
    });
    shareToWechatView = Utils.findRequiredView(source, R.id.llShareToWechat, "method 'bindClickEvent'");
    shareToWechatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    shareToFriendView = Utils.findRequiredView(source, R.id.llShareToFriend, "method 'bindClickEvent'");
    shareToFriendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    shareToQqView = Utils.findRequiredView(source, R.id.llShareToQQ, "method 'bindClickEvent'");
    shareToQqView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    shareToDownloadView = Utils.findRequiredView(source, R.id.llShareToDownload, "method 'bindClickEvent'");
    shareToDownloadView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivNewsFastBg = null;
    target.llShareContent = null;
    target.tvNewsGoodCount = null;
    target.tvNewsBadCount = null;
    target.pbStateCount = null;
    target.tvNewsTime = null;
    target.rbScore = null;
    target.tvNewsTitle = null;
    target.tvNewsContent = null;
    target.ivQrCode = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that refer to the activity.
    pageBackView.setOnClickListener(null);
    pageBackView = null;
    shareToWechatView.setOnClickListener(null);
    shareToWechatView = null;
    shareToFriendView.setOnClickListener(null);
    shareToFriendView = null;
    shareToQqView.setOnClickListener(null);
    shareToQqView = null;
    shareToDownloadView.setOnClickListener(null);
    shareToDownloadView = null;

    // With target null, a second unbind throws.
    this.target = null;
  }
}
