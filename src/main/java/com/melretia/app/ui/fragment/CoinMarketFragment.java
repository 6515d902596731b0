/*
 * Shows one type of market pair list with pull-to-refresh and paging, starting its first load when
 * the tab first becomes visible to the user. The presenter drives loading through loadFirstData
 * and loadMoreData and reports back through loadFirstDataCompleted, loadMoreDataCompleted,
 * loadDataFinished or loadDataError; tapping a row opens the market detail screen for that pair.
 */
package com.melretia.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.base.BaseLazyFragment;
import com.melretia.app.bean.response.CoinMarketResp;
import com.melretia.app.contract.CoinMarketContract;
import com.melretia.app.presenter.MarketPairPresenter;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.activity.CoinMarketDetailActivity;
import com.melretia.app.ui.adapter.CoinMarketAdapter;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.view.DividerItemDecoration;

import java.util.List;

/**
 * Paged market list with pull-to-refresh and load-more; the presenter reads pageType and the
 * current data through View.
 */
public class CoinMarketFragment extends BaseLazyFragment implements CoinMarketContract.View {

    /**
     * Argument key for the page type; newInstance writes it and onCreate reads it.
     */
    public static String PAGE_TYPE_KEY = "page_type";
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    /**
     * Kept so onFirstUserVisible can start the same load a pull gesture would.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private CoinMarketAdapter adapter;
    private CoinMarketContract.Presenter presenter;
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int pageType;

    private void initListeners() {

        // The refresh and load-more callbacks dereference presenter only when fired, so initViews
        // can create it after initListeners.
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                presenter.loadFirstData();
            }
        });

        RecyclerViewHelper.initRecyclerViewWithLinear(getActivity(), rvRefreshList);
        rvRefreshList.addItemDecoration(
                new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 10).setDrawable(
                        ContextCompat.getDrawable(getActivity(), R.drawable.shape_recyclerview_item_divider)));
        adapter = RecyclerViewHelper.initBaseQuickAdapterMore(new CoinMarketAdapter(null), rvRefreshList,
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        presenter.loadMoreData();
                    }
                });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked row from the fragment's adapter field, not the callback
                // parameter, and passes its symbol name, tcoin and market as extras to the detail
                // activity.
                CoinMarketResp.DataBean.DataListBean dataBean = CoinMarketFragment.this.adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CoinMarketDetailActivity.class);
                intent.putExtra("coin_name", dataBean.getSymbol_name());
                intent.putExtra("tcoin", dataBean.getTcoin());
                intent.putExtra("market", dataBean.getMarket());
                getActivity().startActivity(intent);
            }
        });

    }

    /**
     * Each instance is bound to one page type, which the presenter later reads through
     * getPageType.
     */
    public static CoinMarketFragment newInstance(int pageType) {
        CoinMarketFragment fragment = new CoinMarketFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE_KEY, pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View rootView) {
        initListeners();
        presenter = new MarketPairPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coin_market;
    }

    @Override
    public List<CoinMarketResp.DataBean.DataListBean> getDataList() {
        return adapter.getData();
    }

    @Override
    public int getPageType() {
        return pageType;
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
        // Errors show the load-failed footer (the last flag set), unlike loadDataFinished.
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, false, true);
    }

    @Override
    public void loadDataFinished(boolean noMoreData) {
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, noMoreData, false);
    }

    @Override
    public void loadFirstDataCompleted(List<CoinMarketResp.DataBean.DataListBean> dataList) {
        // Replaces the rows, as after a refresh, whereas loadMoreDataCompleted appends to them.
        adapter.setNewData(dataList);
    }

    @Override
    public void loadMoreDataCompleted(List<CoinMarketResp.DataBean.DataListBean> dataList) {
        adapter.addData(dataList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = getArguments().getInt(PAGE_TYPE_KEY);
        }
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();

        // setRefreshing only shows the spinner and does not fire the listener, so onRefresh is
        // called directly to start the first load.
        srlRefresh.setRefreshing(true);

        refreshListener.onRefresh();
    }


}
