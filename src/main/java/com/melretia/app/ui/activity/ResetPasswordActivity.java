/*
 * Lets a user reset a password with an account, a captcha and a new password. The account field
 * can be prefilled from the launching intent. A captcha tap checks the account, disables the send
 * label for a 20-second countdown and asks the presenter to send a code. A submit tap checks all
 * three fields, then calls presenter.resetPwd behind a loading dialog. The presenter replies
 * through the AccountContract.View callbacks, and only the reset and captcha-send results do
 * anything here. The countdown timer is shared state between requestCaptcha and onDestroy.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melretia.app.R;
import com.melretia.app.contract.AccountContract;
import com.melretia.app.presenter.AccountPresenter;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.util.DialogUtils;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.KeyboardUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.util.ValidateUtils;

public class ResetPasswordActivity extends WithTitleBaseActivity implements AccountContract.View {

    @BindView(R.id.etUserAccount)
    EditText etUserAccount;

    @BindView(R.id.etUserCaptcha)
    EditText etUserCaptcha;

    @BindView(R.id.tvSentCaptcha)
    TextView tvSentCaptcha;

    @BindView(R.id.etUserPwd)
    EditText etUserPwd;

    private CountDownTimer captchaTimer;
    private AccountContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The key "user_account" must match the one startActivity writes. A missing or empty extra
        // leaves the field blank.
        String oldAccount = getIntent().getStringExtra("user_account");
        if (!TextUtils.isEmpty(oldAccount)) {
            etUserAccount.setText(oldAccount);
            // Puts the cursor after the prefilled text so the user can edit it straight away.
            etUserAccount.setSelection(oldAccount.length());
        }

        // Both click paths call the presenter, so it must exist before the user can tap.
        presenter = new AccountPresenter(this);
    }

    @Override
    @OnClick({R.id.tvSentCaptcha, R.id.btnSignUp})
    protected void bindClickEvent(View v) {
        // The two bound ids share this handler. btnSignUp is the submit button of this reset form.
        switch (v.getId()) {
            case R.id.tvSentCaptcha:
                requestCaptcha(KeyboardUtils.getEditTextString(etUserAccount));
                break;

            case R.id.btnSignUp:
                attemptResetPassword(KeyboardUtils.getEditTextString(etUserAccount),
                        KeyboardUtils.getEditTextString(etUserCaptcha),
                        KeyboardUtils.getEditTextString(etUserPwd));
                break;
        }

    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_reset_password);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops any pending onTick or onFinish from touching views after the activity
        // is destroyed.
        if (captchaTimer != null) {
            captchaTimer.cancel();
            captchaTimer = null;
        }
    }

    //判断用户输入完整性后，发起重置密码请求
    private void attemptResetPassword(String userAccount, String captcha, String password) {

        // The account passes if it is a valid phone number or a valid email. The checks run in
        // order and only the first failing one shows a toast.
        if (!ValidateUtils.validatePhoneNumber(userAccount)
                && !ValidateUtils.validateEmail(userAccount)) {
            ToastUtils.showToast(this, getString(R.string.msg_input_true_phone_or_email));
        } else if (TextUtils.isEmpty(captcha)) {
            ToastUtils.showToast(this, getString(R.string.hint_input_captcha));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this, getString(R.string.msg_input_new_pwd));
        } else {
            // The loading dialog is dismissed in resetPwdResult, on success and on failure alike.
            showLoadingDialog(null);
            presenter.resetPwd(userAccount, captcha, password);
        }
    }

    private void requestCaptcha(String userAccount) {

        if (!ValidateUtils.validatePhoneNumber(userAccount)
                && !ValidateUtils.validateEmail(userAccount)) {
            ToastUtils.showToast(this, getString(R.string.msg_input_true_phone_or_email));
        } else {
            // Counts 20 seconds in 1-second steps. onTick shows whole seconds by integer division,
            // so 15400 ms left shows "15秒".
            captchaTimer = new CountDownTimer(20 * 1000, 1000) {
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

            // The label stays disabled until onFinish re-enables it. The countdown runs to the end
            // even when sendCaptchaResult later reports a failure.
            tvSentCaptcha.setEnabled(false);
            captchaTimer.start();
            presenter.sendCaptchaSignUp(userAccount);
        }
    }

    /**
     * Stores oldAccount under "user_account", which initData reads back to prefill the account
     * field.
     */
    public static void startActivity(Context context, String oldAccount) {
        IntentUtils.startActivityWithKeyString(context, ResetPasswordActivity.class, "user_account", oldAccount);
    }

    //实现注册结果的回调接口
    @Override
    public void signUpResult(boolean success, String msg) {
    }

    //实现登陆结果的回调接口
    @Override
    public void signInResult(boolean success, String msg) {
    }

    //实现重置密码的回调接口
    @Override
    public void resetPwdResult(boolean success, String msg) {
        // Dismisses first, so the loading dialog closes on either outcome.
        dismissLoadingDialog();

        if (success) {
            // On success the server message appears in a dialog, and confirming it closes this
            // screen.
            DialogUtils.showTextConfirmDialogCancelable(this, msg, new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    finish();
                }
            });
        } else {
            ToastUtils.showToast(this, msg);
        }
    }

    //实现注册信息发送结果的回调接口
    @Override
    public void sendCaptchaResult(boolean success, String msg) {
        // Only failures are shown. A successful send gives no feedback beyond the countdown
        // already running.
        if (!success) {
            ToastUtils.showToast(this, msg);
        }
    }
}
