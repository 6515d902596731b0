/*
 * Shows a comment input over the current screen for one news item (type 1) or one media item (type
 * 2). The two static starters put the page type and the two ids into the intent. initData reads
 * them back and wires the counter, the back key and the outside-touch handling. Confirm checks for
 * non-blank text, disables itself and calls the presenter. addCommentResult re-enables it, and on
 * success posts a comment-added event and closes. All close paths use the fade-out transition set
 * in finish.
 */
package com.melretia.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melretia.app.R;
import com.melretia.app.account.EventUtils;
import com.melretia.app.base.BaseActivity;
import com.melretia.app.contract.CommentContract;
import com.melretia.app.presenter.CommentPresenter;
import com.melretia.app.util.KeyboardUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.view.KeyPreImeEditText;

public class CommentAddActivity extends BaseActivity implements CommentContract.View {

    private static final String INTENT_PAGE_TYPE = "page_type";
    private static final String INTENT_DATA_ID = "data_id";
    private static final String INTENT_DATA_PID = "data_pid";
    @BindView(R.id.rlRootView)
    RelativeLayout rlRootView;
    @BindView(R.id.viewOutside)
    View viewOutside;
    @BindView(R.id.llAddComment)
    LinearLayout llAddComment;
    @BindView(R.id.etAddComment)
    KeyPreImeEditText etAddComment;
    @BindView(R.id.tvCommentCount)
    TextView tvCommentCount;
    @BindView(R.id.ivConfirm)
    ImageView ivConfirm;
    /**
     * 1新闻
     * 2音视频
     */
    private int pageType;
    /**
     * 数据ID
     */
    private String dataId;
    /**
     * 数据PID
     */
    private String dataPid;

    private CommentContract.Presenter presenter;

    /**
     * Page type 2. The caller gets a fade-in transition while its own screen stays still.
     */
    public static void startActivityMedia(Activity activity, String dataId, String dataPid) {
        Intent intent = new Intent(activity, CommentAddActivity.class);
        intent.putExtra(INTENT_PAGE_TYPE, 2);
        intent.putExtra(INTENT_DATA_ID, dataId);
        intent.putExtra(INTENT_DATA_PID, dataPid);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.nothing);
    }

    /**
     * Same as startActivityMedia but with page type 1.
     */
    public static void startActivityNews(Activity activity, String dataId, String dataPid) {
        Intent intent = new Intent(activity, CommentAddActivity.class);
        intent.putExtra(INTENT_PAGE_TYPE, 1);
        intent.putExtra(INTENT_DATA_ID, dataId);
        intent.putExtra(INTENT_DATA_PID, dataPid);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.nothing);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the activity is started without a starter. getPageType then reports 0
        // to the presenter.
        pageType = getIntent().getIntExtra(INTENT_PAGE_TYPE, 0);
        dataId = getIntent().getStringExtra(INTENT_DATA_ID);
        dataPid = getIntent().getStringExtra(INTENT_DATA_PID);

        //评论框文本改变监听
        etAddComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, spaces included. For example, "hi " shows "3/100". The
                // "/100" is fixed text.
                tvCommentCount.setText(s.toString().length() + "/100");
            }
        });

        //点击返回隐藏输入法并关闭页面
        etAddComment.setBackListener(new KeyPreImeEditText.OnKeyCodeBackListener() {

            @Override
            public boolean onKeyCodeBack() {
                KeyboardUtils.hideKeyboard(CommentAddActivity.this, etAddComment);
                finish();
                // Closes the page on back even while the keyboard is up, rather than only hiding
                // the keyboard.
                return false;
            }
        });

        //点击屏幕隐藏输入法并关闭页面
        viewOutside.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;

                // Only ACTION_DOWN closes the page and consumes the touch. Other actions return
                // false.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        KeyboardUtils.hideKeyboard(CommentAddActivity.this, etAddComment);
                        finish();
                        result = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        break;
                }
                return result;
            }
        });
        presenter = new CommentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_add;
    }

    @Override
    public void finish() {
        super.finish();
        // Overridden so every exit path, including the back key, the outside tap, cancel and
        // success, fades out instead of using the default transition.
        overridePendingTransition(R.anim.nothing, R.anim.fade_out);
    }

    @Override
    @OnClick({R.id.ivConfirm, R.id.tvCancel})
    public void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ivConfirm:
                // trim means text of only spaces is rejected with a toast.
                if (TextUtils.isEmpty(etAddComment.getText().toString().trim())) {
                    ToastUtils.showToast(this, "说点什么吧！");
                } else {
                    // Stays disabled until addCommentResult re-enables it, which blocks a second
                    // submit while one is in flight.
                    ivConfirm.setClickable(false);
                    presenter.addComment(dataId, dataPid, KeyboardUtils.getEditTextString(etAddComment));
                }
                break;

            case R.id.tvCancel:
                KeyboardUtils.hideKeyboard(CommentAddActivity.this, etAddComment);
                finish();
                break;
        }
    }

    @Override
    public void addCommentResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            ToastUtils.showToast(this, msg);
            KeyboardUtils.hideKeyboard(CommentAddActivity.this, etAddComment);
            //发送添加评论事件
            EventUtils.sendCommentAddEvent(dataId, KeyboardUtils.getEditTextString(etAddComment));
            finish();
        } else {
            ToastUtils.showToast(this, msg);
        }

        // Runs on both outcomes, so a failed submit can be retried.
        ivConfirm.setClickable(true);
    }

    @Override
    public int getPageType() {
        return pageType;
    }
}
