/*
 * Collects feedback text, with an optional name and contact, and sends it through the presenter.
 * The commit button checks only the content, shows a cancelable loading dialog and calls feedback.
 * The presenter answers through feedbackResult, which closes the dialog. On success it shows a
 * confirm dialog that finishes the screen; on failure it shows a toast with the error.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melretia.app.R;
import com.melretia.app.contract.FeedbackContract;
import com.melretia.app.presenter.FeedbackPresenter;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.util.DialogUtils;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.KeyboardUtils;
import com.melretia.app.util.ToastUtils;

public class FeedbackActivity extends WithTitleBaseActivity implements FeedbackContract.View {

    @BindView(R.id.etFeedbackContent)
    EditText etFeedbackContent;
    @BindView(R.id.etFeedbackName)
    EditText etFeedbackName;
    @BindView(R.id.etFeedbackContact)
    EditText etFeedbackContact;
    private FeedbackContract.Presenter presenter;

    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, FeedbackActivity.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new FeedbackPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_feedback);
    }

    @Override
    @OnClick(R.id.btnCommit)
    protected void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btnCommit:
                // Only the content is required; name and contact are sent even when empty.
                if (TextUtils.isEmpty(KeyboardUtils.getEditTextString(etFeedbackContent))) {
                    ToastUtils.showToast(this, getString(R.string.msg_feedback_say_something));
                } else {
                    // Cancelling stops the request and closes the dialog directly, without waiting
                    // for feedbackResult.
                    showLoadingDialog(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            presenter.cancelFeedback();
                            dismissLoadingDialog();
                        }
                    });
                    // Reads each field again at send time.
                    presenter.feedback(KeyboardUtils.getEditTextString(etFeedbackContent), KeyboardUtils.getEditTextString(etFeedbackName), KeyboardUtils.getEditTextString(etFeedbackContact));
                }
                break;
        }
    }

    @Override
    public void feedbackResult(boolean success, String msg) {
        // Dismissed first on both outcomes.
        dismissLoadingDialog();
        if (success) {
            // An empty message falls back to the default success text. Confirming the dialog
            // closes the screen.
            DialogUtils.showTextConfirmDialogCancelable(this, TextUtils.isEmpty(msg) ? getString(R.string.msg_feedback_successful_hint) : msg, new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    finish();
                }
            });
        } else {
            ToastUtils.showToast(this, msg);
        }
    }
}
