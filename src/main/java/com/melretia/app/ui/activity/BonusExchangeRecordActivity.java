/*
 * Paged list of bonus exchange records with pull-to-refresh and load-more, driven by
 * BonusExchangeRecordPresenterImpl. A pull calls loadFirstData, and reaching the end of the list
 * calls loadMoreData. The presenter answers with loadFirstDataCompleted, which replaces the rows
 * and may show an empty view, or loadMoreDataCompleted, which appends rows. loadDataFinished and
 * loadDataError end the loading state through RecyclerViewHelper.setLoadCompleted.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.response.BonusExchangeRecordResp;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.presenter.BonusExchangeRecordPresenterImpl;
import com.melretia.app.contract.BonusExchangeRecordContract;
import com.melretia.app.ui.adapter.BonusExchangeRecordAdapter;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;

import java.util.List;

/**
 * 消金币兑换信息记录
 */
public class BonusExchangeRecordActivity extends WithTitleBaseActivity implements BonusExchangeRecordContract.View {

  private BonusExchangeRecordContract.Presenter presenter;
  private BonusExchangeRecordAdapter adapter;
  private SwipeRefreshLayout.OnRefreshListener refreshListener;
  @BindView(R.id.srlRefresh) SwipeRefreshLayout srlRefresh;
  @BindView(R.id.rvRefreshList) RecyclerView rvRefreshList;

  /**
   * activity 启动器 在启动 activity 的时候 请使用此方法启动
   *
   * @param context 上下文
   */
  public static void startActivity(Context context) {
    IntentUtils.startActivity(context, BonusExchangeRecordActivity.class);
  }

  @Override protected void initData(Bundle savedInstanceState) {
    // initViews has to run first because it assigns refreshListener. The presenter is created
    // before the first refresh because the runnable reads it.
    initViews();
    presenter = new BonusExchangeRecordPresenterImpl(this);
    // Calling onRefresh directly does not show the spinner, so it is switched on by hand before
    // the first page is requested.
    srlRefresh.setRefreshing(true);
    refreshListener.onRefresh();
  }

  private void initViews() {
    refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
      @Override
      public void run() {
        //加载数据
        presenter.loadFirstData();
      }
    });
    RecyclerViewHelper.initRecyclerViewWithLinear(this, rvRefreshList);
    // The adapter is attached to the list with a load-more callback that asks the presenter for
    // the next page.
    adapter = RecyclerViewHelper.initBaseQuickAdapterMore(new BonusExchangeRecordAdapter(), rvRefreshList, new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        presenter.loadMoreData();
      }
    });
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

      }
    });
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_bonus_exchange_record;
  }

  @Override protected String getTitleText() {
    return getString(R.string.title_activity_bonus_exchange_record);
  }

  @Override public void loadFirstDataCompleted(List<BonusExchangeRecordResp.DataBean.DataListBean> dataList) {
    adapter.setNewData(dataList);
    // Runs after the data is replaced, so the empty check sees the new list.
    RecyclerViewHelper.showQuickAdapterEmptyIfNeed(adapter);
  }

  @Override public void loadMoreDataCompleted(List<BonusExchangeRecordResp.DataBean.DataListBean> dataList) {
    // Appends after the existing rows; whether more pages remain is reported separately through
    // loadDataFinished.
    adapter.addData(dataList);
  }

  @Override public void loadDataError(String msg) {
    ToastUtils.showToast(this, msg);
    // Ends loading with false as isFinished and true as the last flag; loadDataFinished passes
    // false there instead.
    RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, false, true);
  }

  @Override public void loadDataFinished(boolean isFinished) {
    RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter,  isFinished, false);
  }
}
