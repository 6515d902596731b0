/*
 * Shows today's score and the total score above a paged record list that supports pull-to-refresh
 * and load-more. initList connects refresh to presenter.loadFirstData and load-more to
 * presenter.loadMoreData. initData then starts the first load by calling the refresh listener
 * directly. The first page replaces the list and the header numbers, later pages append, and
 * loadDataFinished or loadDataError ends the refresh and loading state.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.contract.ScoreRecordContract;
import com.melretia.app.presenter.ScoreRecordPresenter;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.response.ScoreRecordResp;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.adapter.ScoreRecordAdapter;

import java.util.List;

public class ScoreRecordActivity extends WithTitleBaseActivity implements ScoreRecordContract.View {

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    @BindView(R.id.tvScoreToday)
    TextView tvScoreToday;

    @BindView(R.id.tvScoreTotal)
    TextView tvScoreTotal;

    private ScoreRecordContract.Presenter presenter;
    private ScoreRecordAdapter adapter;
    /**
     * Kept from the helper so initData can trigger a refresh in code, not only by a pull gesture.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_record;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_score_record);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run first, because refreshListener and adapter are null until initList sets them.
        initList();

        // The runnables read presenter only when they run, so it is enough to create it here
        // before onRefresh is called.
        presenter = new ScoreRecordPresenter(this);
        // Calling the listener directly does not show the spinner, so it is turned on by hand.
        srlRefresh.setRefreshing(true);
        refreshListener.onRefresh();
    }

    private void initList() {
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                presenter.loadFirstData();
            }
        });
        RecyclerViewHelper.initRecyclerViewWithLinear(this, rvRefreshList);
        adapter = RecyclerViewHelper.initBaseQuickAdapterMore(new ScoreRecordAdapter(), rvRefreshList, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMoreData();
            }
        });
    }

    @Override
    public void loadFirstDataCompleted(String totalScore, String todayScore, List<ScoreRecordResp.DataBean.DataListBean> list) {
        // A null or empty score shows the text_zero string instead of a blank label.
        tvScoreToday.setText(TextUtils.isEmpty(todayScore) ? getString(R.string.text_zero) : todayScore);
        tvScoreTotal.setText(TextUtils.isEmpty(totalScore) ? getString(R.string.text_zero) : totalScore);

        // Replaces the whole list, then lets the helper show the empty view when the first page
        // has no rows.
        adapter.setNewData(list);
        RecyclerViewHelper.showQuickAdapterEmptyIfNeed(adapter);
    }

    @Override
    public void loadMoreDataCompleted(List<ScoreRecordResp.DataBean.DataListBean> list) {
        // Later pages are appended after the rows already shown.
        adapter.addData(list);
    }

    @Override
    public void loadDataFinished(boolean noMoreData) {
        // Ends refresh and load-more with no error, and passes on whether more pages remain.
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, noMoreData, false);
    }

    @Override
    public void loadDataError(String msg) {
        ToastUtils.showToast(this, msg);
        // The error path passes noMoreData false and error true, so paging is not marked as
        // finished.
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, false, true);
    }

    public static void startPage(Context context) {
        IntentUtils.startActivity(context, ScoreRecordActivity.class);
    }
}
