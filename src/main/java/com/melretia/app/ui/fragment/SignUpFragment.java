/*
 * Sign-up form with a captcha step. Tapping the send link checks that the account looks like a
 * phone number or email, locks the link behind a 20-second countdown and asks the presenter to
 * send a captcha. Tapping sign up checks the account and password and sends all three fields. On
 * success signUpResult records the account as logged in and finishes the host activity; otherwise
 * it shows the error. The countdown is the only state that lasts between calls, and onDestroyView
 * cancels it.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melretia.app.R;
import com.melretia.app.account.UserManager;
import com.melretia.app.contract.AccountContract;
import com.melretia.app.presenter.AccountPresenter;
import com.melretia.app.base.BaseFragment;
import com.melretia.app.util.ValidateUtils;
import com.melretia.app.util.KeyboardUtils;
import com.melretia.app.util.ToastUtils;

public class SignUpFragment extends BaseFragment implements AccountContract.View {
    @BindView(R.id.etUserAccount)
    EditText etUserAccount;
    @BindView(R.id.etUserCaptcha)
    EditText etUserCaptcha;
    @BindView(R.id.tvSentCaptcha)
    TextView tvSentCaptcha;
    @BindView(R.id.etUserPwd)
    EditText etUserPwd;


    /**
     * Countdown that re-enables the send link; null before the first send and after the view is
     * destroyed.
     */
    private CountDownTimer captchaTimer;
    private AccountContract.Presenter presenter;

    /**
     * Invalid input only gets a toast: no timer starts and no request is sent.
     */
    private void sendCaptcha(String account) {
        if (ValidateUtils.validatePhoneNumber(account) || ValidateUtils.validateEmail(account)) {
            // Counts down 20000 ms in 1000 ms steps. Each tick shows the whole seconds left by
            // integer division, so 19999 ms shows 19. onFinish restores the label and re-enables
            // the link.
            captchaTimer = new CountDownTimer(20000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvSentCaptcha.setText(String.valueOf(millisUntilFinished / 1000) + "秒");
                }

                @Override
                public void onFinish() {
                    tvSentCaptcha.setText(getString(R.string.text_send_captcha));
                    tvSentCaptcha.setEnabled(true);
                }
            };
            // A disabled link takes no taps during the countdown, so a second timer is not started
            // on top of this one.
            tvSentCaptcha.setEnabled(false);
            captchaTimer.start();

            presenter.sendCaptchaSignUp(account);
        } else {
            ToastUtils.showToast(getActivity(), getString(R.string.msg_input_true_phone_or_email));
        }
    }

    /**
     * The account format is checked first, then the password. The captcha is passed on as typed,
     * with no check here.
     */
    private void attemptSignUp(String account, String captcha, String pwd) {
        if (!ValidateUtils.validatePhoneNumber(account) && !ValidateUtils.validateEmail(account)) {
            ToastUtils.showToast(getActivity(), getString(R.string.msg_input_true_phone_or_email));
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(getActivity(), getString(R.string.msg_input_new_pwd));
        } else {
            showLoadingDialog(null);
            presenter.signUp(account, captcha, pwd);
        }
    }

    public static SignUpFragment newInstance() {
        SignUpFragment fragment = new SignUpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View contentView) {
        presenter = new AccountPresenter(this);
    }

    @Override
    @OnClick({R.id.btnSignUp, R.id.tvSentCaptcha})
    protected void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btnSignUp:
                attemptSignUp(KeyboardUtils.getEditTextString(etUserAccount)
                        , KeyboardUtils.getEditTextString(etUserCaptcha)
                        , KeyboardUtils.getEditTextString(etUserPwd));
                break;
            case R.id.tvSentCaptcha:
                sendCaptcha(KeyboardUtils.getEditTextString(etUserAccount));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling stops onTick and onFinish from writing to tvSentCaptcha after the view is
        // gone.
        if (captchaTimer != null) {
            captchaTimer.cancel();
            captchaTimer = null;
        }
    }

    @Override
    public void resetPwdResult(boolean isSuccess, String msg) {

    }

    @Override
    public void sendCaptchaResult(boolean isSuccess, String msg) {

    }

    @Override
    public void signInResult(boolean isSuccess, String msg) {

    }

    /**
     * Works like sign-in: the account is read from the field again, saved as the last login
     * account and marked logged in, then the activity closes. On failure only the message is
     * shown.
     */
    @Override
    public void signUpResult(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        if (isSuccess) {
            UserManager.getInstance().saveLastLoginAccount(KeyboardUtils.getEditTextString(etUserAccount));
            UserManager.getInstance().updateStateToLogin(KeyboardUtils.getEditTextString(etUserAccount));

            getActivity().finish();
        } else {
            ToastUtils.showToast(getActivity(), msg);
        }
    }
}
