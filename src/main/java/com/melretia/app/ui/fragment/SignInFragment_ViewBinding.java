/*
 * Binds the two input fields of SignInFragment and sends taps on the sign-in button and the
 * forgot-password link to its bindClickEvent; unbind nulls the fields, detaches both listeners and
 * throws if called twice.
 */
package com.melretia.app.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class SignInFragment_ViewBinding<T extends SignInFragment> implements Unbinder {
    protected T target;
    private View signInButtonView;
    private View forgetPwdView;

    /**
     * target is final because both listeners capture it. The debounced listeners drop a tap that
     * arrives while an earlier one is still pending, so a quick double tap on sign in reaches
     * bindClickEvent once.
     */
    public SignInFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.etUserAccount = Utils.findRequiredViewAsType(source, R.id.etUserAccount, "field 'etUserAccount'", EditText.class);
        target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.etUserPwd, "field 'etUserPwd'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnSignIn, "method 'bindClickEvent'");
        signInButtonView = view;
        view
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.bindClickEvent(v);
                    }
                });
        view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'bindClickEvent'");
        forgetPwdView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etUserAccount = null;
        target.etUserPwd = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // the fragment.
        signInButtonView.setOnClickListener(null);
        signInButtonView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;

        this.target = null;
    }
}
