/*
 * Connects ResetPasswordActivity to its layout. The constructor finds the four input and label
 * fields in the source view and gives the captcha label and the submit button debounced click
 * listeners, both forwarding to bindClickEvent. unbind undoes all of this, and it may run only
 * once.
 */
package com.melretia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  protected T target;

  private View sentCaptchaView;

  private View signUpView;

  public ResetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etUserAccount = Utils.findRequiredViewAsType(source, R.id.etUserAccount, "field 'etUserAccount'", EditText.class);
    target.etUserCaptcha = Utils.findRequiredViewAsType(source, R.id.etUserCaptcha, "field 'etUserCaptcha'", EditText.class);
    // tvSentCaptcha is both a field and a click target, so it is found once, cast to TextView, and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvSentCaptcha, "field 'tvSentCaptcha' and method 'bindClickEvent'");
    target.tvSentCaptcha = Utils.castView(view, R.id.tvSentCaptcha, "field 'tvSentCaptcha'", TextView.class);
    sentCaptchaView = view;
    // The debounced listener guards against rapid repeated taps starting bindClickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindClickEvent(v);
      }
    });
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.etUserPwd, "field 'etUserPwd'", EditText.class);
    // btnSignUp has no field on the activity. The reference is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'bindClickEvent'");
    signUpView = view;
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
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserAccount = null;
    target.etUserCaptcha = null;
    target.tvSentCaptcha = null;
    target.etUserPwd = null;

    // Clearing the listeners stops these views from holding on to the activity through the
    // anonymous listeners.
    sentCaptchaView.setOnClickListener(null);
    sentCaptchaView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;

    this.target = null;
  }
}
