/*
 * Lists the user's browse history in sections, with pull-to-refresh and load-more. A refresh,
 * including the one started from initData, asks the presenter for the first page, and reaching the
 * list end asks it for the next one. loadFirstDataCompleted replaces the items, and
 * loadMoreDataCompleted appends to them. loadDataFinished and loadDataError then settle the
 * spinner and the load-more footer. Tapping a row opens its article by id in
 * NewsRecentDetailActivity.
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
import com.melretia.app.contract.BrowseHistoryContract;
import com.melretia.app.presenter.BrowseHistoryPresenterImpl;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.local.BrowseHistoryGroupBean;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.adapter.BrowseHistoryAdapter;
import com.section.decoration.SectionHeaderDecoration;

import java.util.List;

/**
 * class  BrowseHistoryActivity
 * 浏览历史记录
 *******************/
public class BrowseHistoryActivity extends WithTitleBaseActivity implements BrowseHistoryContract.View {

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    private BrowseHistoryContract.Presenter presenter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private BrowseHistoryAdapter adapter;

    private void initView() {
        // The runnable reads presenter only when a refresh fires, so initData may create it after
        // initView as long as that is before onRefresh.
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                presenter.loadFirstData();
            }
        });
        RecyclerViewHelper.initRecyclerViewWithLinear(this, rvRefreshList);
        // Triggered by the adapter when the list scrolls to its end; the presenter then replies
        // through loadMoreDataCompleted and loadDataFinished.
        adapter = RecyclerViewHelper.initBaseQuickAdapterMore(new BrowseHistoryAdapter(), rvRefreshList,
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        presenter.loadMoreData();
                    }
                });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer name is needed because the callback's own adapter parameter hides the
                // field.
                BrowseHistoryGroupBean browseHistoryGroupBean = BrowseHistoryActivity.this.adapter.getItem(position);
                // Any null along item, t and article info skips navigation, so rows without an
                // article do nothing.
                if (browseHistoryGroupBean != null && browseHistoryGroupBean.t != null && browseHistoryGroupBean.t.getArticle_info() != null) {
                    NewsRecentDetailActivity.startActivity(BrowseHistoryActivity.this, browseHistoryGroupBean.t.getArticle_info().getId());
                }
            }
        });
        // Section headers are recognised by the adapter's header view type; dividers are off and
        // header taps are disabled.
        rvRefreshList.addItemDecoration(
                new SectionHeaderDecoration.Builder(adapter.getSectionHeaderViewType())
                        .enableDivider(false)
                        .disableHeaderClick(true)
                        .setHeaderClickListener(null)
                        .create());
    }

    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, BrowseHistoryActivity.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();
        presenter = new BrowseHistoryPresenterImpl(this);
        //刷新数据
        srlRefresh.setRefreshing(true);
        // Calling the listener directly does not show the spinner, hence setRefreshing(true) just
        // above.
        refreshListener.onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse_history;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_browse_history);
    }

    @Override
    public void loadFirstDataCompleted(List<BrowseHistoryGroupBean> dataList) {
        // The first page replaces any earlier items, so a pull-to-refresh starts the list over.
        adapter.setNewData(dataList);
        RecyclerViewHelper.showQuickAdapterEmptyIfNeed(adapter);
    }

    @Override
    public void loadMoreDataCompleted(List<BrowseHistoryGroupBean> dataList) {
        // Later pages are appended after the items already shown.
        adapter.addData(dataList);
    }

    @Override
    public void loadDataFinished(boolean noMoreData) {
        // Stops the refresh spinner and ends or re-arms load-more depending on noMoreData.
        RecyclerViewHelper.setLoadCompleted(srlRefresh,adapter,noMoreData,false);
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
        // An error shows the load-more failure footer rather than ending the list.
        RecyclerViewHelper.setLoadCompleted(srlRefresh,adapter,false,true);
    }
}
