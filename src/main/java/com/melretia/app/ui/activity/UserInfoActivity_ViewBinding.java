/*
 * Looks up this screen's views by id, stores them in UserInfoActivity's package-visible fields,
 * and routes clicks on five items to bindClickEvent. Each required lookup throws if its id is
 * missing from the layout, naming the field or method in the message. The binding keeps its own
 * references to the clickable views, so unbind can remove their listeners after nulling the
 * activity's fields. unbind works once; a second call throws.
 */
package com.melretia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;
import com.melretia.app.view.LayoutItemWithLabel;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  protected T target;

  private View itemUsernameView;

  private View itemUserSexView;

  private View itemUserBirthdayView;

  private View itemUserProfileView;

  private View itemUserPhotoView;

  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.ivUserPhoto, "field 'ivUserPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.itemUsername, "field 'itemUsername' and method 'bindClickEvent'");
    target.itemUsername = Utils.castView(view, R.id.itemUsername, "field 'itemUsername'", LayoutItemWithLabel.class);
    itemUsernameView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls bindClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemUserSex, "field 'itemUserSex' and method 'bindClickEvent'");
    target.itemUserSex = Utils.castView(view, R.id.itemUserSex, "field 'itemUserSex'", LayoutItemWithLabel.class);
    itemUserSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemUserBirthday, "field 'itemUserBirthday' and method 'bindClickEvent'");
    target.itemUserBirthday = Utils.castView(view, R.id.itemUserBirthday, "field 'itemUserBirthday'", LayoutItemWithLabel.class);
    itemUserBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemUserProfile, "field 'itemUserProfile' and method 'bindClickEvent'");
    target.itemUserProfile = Utils.castView(view, R.id.itemUserProfile, "field 'itemUserProfile'", LayoutItemWithLabel.class);
    itemUserProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    // The photo row has no activity field, only a click handler. The view is still kept so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.itemUserPhoto, "method 'bindClickEvent'");
    itemUserPhotoView = view;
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
    // A second unbind fails fast, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserPhoto = null;
    target.itemUsername = null;
    target.itemUserSex = null;
    target.itemUserBirthday = null;
    target.itemUserProfile = null;

    // The listeners capture the activity, so removing them stops the views from holding it after
    // unbind.
    itemUsernameView.setOnClickListener(null);
    itemUsernameView = null;
    itemUserSexView.setOnClickListener(null);
    itemUserSexView = null;
    itemUserBirthdayView.setOnClickListener(null);
    itemUserBirthdayView = null;
    itemUserProfileView.setOnClickListener(null);
    itemUserProfileView = null;
    itemUserPhotoView.setOnClickListener(null);
    itemUserPhotoView = null;

    this.target = null;
  }
}
