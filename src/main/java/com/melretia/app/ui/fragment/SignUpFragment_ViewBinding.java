/*
 * Wires the views of a sign-up fragment into the target's fields and sends clicks on the
 * captcha-send text and the sign-up button to the target's bindClickEvent. The constructor does
 * every lookup and sets up both listeners. unbind must then be called once to drop those
 * references and listeners; a second call throws.
 */
package com.melretia.app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class SignUpFragment_ViewBinding<T extends SignUpFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener. The same view is also held in
   * target.tvSentCaptcha, which unbind clears separately.
   */
  private View viewSentCaptcha;

  private View viewSignUp;

  public SignUpFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etUserAccount = Utils.findRequiredViewAsType(source, R.id.etUserAccount, "field 'etUserAccount'", EditText.class);
    target.etUserCaptcha = Utils.findRequiredViewAsType(source, R.id.etUserCaptcha, "field 'etUserCaptcha'", EditText.class);
    // If the view is missing, the lookup throws, and the quoted description names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.tvSentCaptcha, "field 'tvSentCaptcha' and method 'bindClickEvent'");
    target.tvSentCaptcha = Utils.castView(view, R.id.tvSentCaptcha, "field 'tvSentCaptcha'", TextView.class);
    viewSentCaptcha = view;
    // Both listeners are debouncing, so a rapid second tap is dropped before it reaches
    // bindClickEvent. One handler serves both views because it receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindClickEvent(clicked);
      }
    });
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.etUserPwd, "field 'etUserPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'bindClickEvent'");
    viewSignUp = view;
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
    // target doubles as the bound flag and is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUserAccount = null;
    target.etUserCaptcha = null;
    target.tvSentCaptcha = null;
    target.etUserPwd = null;

    viewSentCaptcha.setOnClickListener(null);
    viewSentCaptcha = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;

    this.target = null;
  }
}
