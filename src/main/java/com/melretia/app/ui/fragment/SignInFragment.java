/*
 * Sign-in form. initViews fills in the last used account. The sign-in button checks that both
 * fields are filled and asks the presenter to sign in behind a loading dialog. signInResult closes
 * the dialog, then either records the login and finishes the host activity or shows the error. The
 * forgot-password link opens the reset screen with whatever account is typed. The view contract
 * also carries sign-up, captcha and reset callbacks, which do nothing here.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melretia.app.R;
import com.melretia.app.account.UserManager;
import com.melretia.app.contract.AccountContract;
import com.melretia.app.presenter.AccountPresenter;
import com.melretia.app.base.BaseFragment;
import com.melretia.app.util.KeyboardUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.ui.activity.ResetPasswordActivity;

public class SignInFragment extends BaseFragment implements AccountContract.View {
    @BindView(R.id.etUserAccount)
    EditText etUserAccount;
    @BindView(R.id.etUserPwd)
    EditText etUserPwd;

    private AccountContract.Presenter presenter;

    /**
     * Checks run in order, account first, so with both fields empty only the account hint is
     * shown. Only non-empty values reach the presenter, and the loading dialog shown here is
     * dismissed in signInResult.
     */
    private void attemptSignIn(String account, String password) {
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(getActivity(), getString(R.string.hint_input_phone_email_account));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(getActivity(), "请输入密码");
        } else {
            showLoadingDialog(null);
            presenter.signIn(account, password);
        }
    }

    public static SignInFragment newInstance() {
        SignInFragment fragment = new SignInFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View contentView) {
        String lastAccount = UserManager.getInstance().getLastLoginAccount();
        if (!TextUtils.isEmpty(lastAccount)) {
            etUserAccount.setText(lastAccount);
            // The cursor is placed after the filled-in text so typing continues at the end.
            etUserAccount.setSelection(lastAccount.length());
        }

        presenter = new AccountPresenter(this);
    }

    @Override
    @OnClick({R.id.btnSignIn, R.id.tvForgetPwd})
    protected void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btnSignIn:
                attemptSignIn(KeyboardUtils.getEditTextString(etUserAccount)
                        , KeyboardUtils.getEditTextString(etUserPwd));
                break;
            case R.id.tvForgetPwd:
                ResetPasswordActivity.startActivity(getActivity(), KeyboardUtils.getEditTextString(etUserAccount));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public void resetPwdResult(boolean isSuccess, String msg) {

    }

    @Override
    public void sendCaptchaResult(boolean isSuccess, String msg) {

    }

    /**
     * The account is read from the field again, not kept from the request. On success it is saved
     * as the last login account and marked logged in before the activity closes.
     */
    @Override
    public void signInResult(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        if (isSuccess) {
            UserManager.getInstance().saveLastLoginAccount(KeyboardUtils.getEditTextString(etUserAccount));
            UserManager.getInstance().updateStateToLogin(KeyboardUtils.getEditTextString(etUserAccount));

            getActivity().finish();
        } else {
            ToastUtils.showToast(getActivity(), msg);
        }
    }

    @Override
    public void signUpResult(boolean isSuccess, String msg) {

    }
}
