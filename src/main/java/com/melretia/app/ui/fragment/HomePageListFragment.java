/*
 * Shows one home-page list, chosen by a page type string, with pull-to-refresh and load-more.
 * newInstance stores the type in the arguments, onCreate reads it back into pageType, and every
 * presenter call passes it on. The first visible moment starts a refresh. HomeListPresenter
 * answers through the View callbacks, which replace or extend the adapter data and end the loading
 * states.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.base.BaseLazyFragment;
import com.melretia.app.bean.response.HomePageListResp;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.presenter.HomeListPresenter;
import com.melretia.app.contract.HomePageListContract;
import com.melretia.app.ui.activity.NewsRecentDetailActivity;
import com.melretia.app.ui.adapter.HomePageAdapter;
import com.melretia.app.util.ToastUtils;

import java.util.List;

public class HomePageListFragment extends BaseLazyFragment implements HomePageListContract.View {
    /**
     * Argument key written by newInstance and read by onCreate.
     */
    public static String pageTypeKey = "page_type";

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    private HomePageAdapter listAdapter;

    private SwipeRefreshLayout.OnRefreshListener refreshAction;
    private HomePageListContract.Presenter listPresenter;

    /**
     * Null when the fragment was created without arguments or without this key; it is passed to
     * the presenter as it is.
     */
    private String pageType;

    /**
     * Builds the refresh and paging hooks; the runnables read listPresenter only when they fire,
     * after initViews has assigned it.
     */
    private void initListView() {
        refreshAction = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                listPresenter.loadFirstData(pageType);
            }
        });

        RecyclerViewHelper.initRecyclerViewWithLinear(getActivity(), rvRefreshList);
        listAdapter = RecyclerViewHelper.initBaseQuickAdapterMore(new HomePageAdapter(), rvRefreshList, new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                listPresenter.loadMoreData(pageType);
            }
        });

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomePageListResp.DataBean.DataListBean item = listAdapter.getItem(position);
                // The null check skips positions without an item; otherwise the news detail page
                // opens for that item's id.
                if (item != null) {
                    NewsRecentDetailActivity.startActivity(getActivity(), listAdapter.getItem(position).getId());
                }
            }
        });

    }


    /**
     * ========================================================================
     * Init about
     * ========================================================================
     */

    public static HomePageListFragment newInstance(String pageType) {
        HomePageListFragment fragment = new HomePageListFragment();
        Bundle args = new Bundle();
        args.putString(pageTypeKey, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View rootView) {
        // The adapter is built before the presenter, so it already exists when a presenter
        // callback arrives.
        initListView();
        listPresenter = new HomeListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = getArguments().getString(pageTypeKey);
        }
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();

        // Turns on the spinner and calls the refresh callback directly, loading page one the first
        // time the page becomes visible.
        srlRefresh.setRefreshing(true);
        refreshAction.onRefresh();
    }

    /**
     * ========================================================================
     * View about
     * ========================================================================
     */

    @Override
    public void loadDataError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
        // Same helper as loadDataFinished, but it gets the error flags, after the toast has been
        // shown.
        RecyclerViewHelper.setLoadCompleted(srlRefresh, listAdapter, false, true);
    }

    @Override
    public void loadDataFinished(boolean loadFinish) {
        RecyclerViewHelper.setLoadCompleted(srlRefresh, listAdapter, loadFinish, false);
    }

    @Override
    public void loadFirstDataCompleted(List<HomePageListResp.DataBean.DataListBean> data) {
        // A first page replaces all rows, then the helper is asked to show the empty state if the
        // list has nothing.
        listAdapter.setNewData(data);
        RecyclerViewHelper.showQuickAdapterEmptyIfNeed(listAdapter);
    }

    @Override
    public void loadMoreDataCompleted(List<HomePageListResp.DataBean.DataListBean> data) {
        // Later pages are appended after the existing rows.
        listAdapter.addData(data);
    }
}
