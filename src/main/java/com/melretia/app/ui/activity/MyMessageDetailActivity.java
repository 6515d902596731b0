/*
 * Shows one message, fetched by the id in the "data_id" extra, and reloads it on pull-to-refresh.
 * initData wires the refresh listener, creates the presenter and fires the first load. The
 * presenter answers with loadDataResult or loadDataError, and both turn the spinner off.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.melretia.app.R;
import com.melretia.app.contract.MyMessageDetailContract;
import com.melretia.app.presenter.MyMessageDetailPresenter;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.response.MyMessageDetailBean;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;

public class MyMessageDetailActivity extends WithTitleBaseActivity implements MyMessageDetailContract.View {

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tvMsgTitle)
    TextView tvMsgTitle;
    @BindView(R.id.tvMsgType)
    TextView tvMsgType;
    @BindView(R.id.tvMsgTime)
    TextView tvMsgTime;
    @BindView(R.id.tvMsgContent)
    TextView tvMsgContent;
    private MyMessageDetailContract.Presenter presenter;
    /**
     * Holds the refresh action so that initData can also run it once for the initial load.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    protected void initData(Bundle savedInstanceState) {
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                // The id is read from the intent again on each refresh; startActivity below stores
                // it under the same key.
                presenter.loadData(getIntent().getStringExtra("data_id"));
            }
        });
        presenter = new MyMessageDetailPresenter(this);
        // presenter is assigned just above, so the Runnable finds it non-null when it runs here.
        refreshListener.onRefresh();
        srlRefresh.setRefreshing(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message_detail;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_my_message);
    }

    @Override
    public void loadDataError(String errMessage) {
        ToastUtils.showToast(this, errMessage);
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void loadDataResult(MyMessageDetailBean.DataBean.UserMessageInfoBean messageInfo) {
        if (messageInfo != null) {
            tvMsgTitle.setText(messageInfo.getTitle());
            // A type of "0" gets the system-message label; any other value, null included, gets
            // the user-message label.
            if ("0".equals(messageInfo.getType())) {
                tvMsgType.setText("系统消息");
            } else {
                tvMsgType.setText("用户消息");
            }
            tvMsgTime.setText(messageInfo.getCreate_time_format());
            // Content is rendered as HTML. Null or empty content clears the view, so text from an
            // earlier load does not remain.
            if (!TextUtils.isEmpty(messageInfo.getContent())) {
                tvMsgContent.setText(Html.fromHtml(messageInfo.getContent()));
            } else {
                tvMsgContent.setText("");
            }
        }

        // Runs even when messageInfo is null, so the spinner stops although the fields keep their
        // earlier text.
        srlRefresh.setRefreshing(false);
    }

    /**
     * Callers pass the message id, which travels under the "data_id" key that initData reads back.
     */
    public static void startActivity(Context context, String messageId) {
        IntentUtils.startActivityWithKeyString(context, MyMessageDetailActivity.class, "data_id", messageId);
    }
}
