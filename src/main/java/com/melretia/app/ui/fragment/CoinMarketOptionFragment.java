/*
 * Shows the option market list inside a tab that needs login. Needing login empties the list,
 * logging in starts a refresh, an OptionalStateChangedEvent is handed to the base class's
 * login-state handling, and becoming visible reloads when a load is pending. Rows carry either a
 * market pair or a coin; a tap opens the pair's market detail or the coin's rank detail. Loading
 * follows the same presenter callbacks and helper calls as the plain market list, plus an
 * empty-view check after the first page.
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
import com.melretia.app.base.BaseNeedLoginTabFragment;
import com.melretia.app.bean.event.OptionalStateChangedEvent;
import com.melretia.app.bean.local.CoinMarketGroupInfo;
import com.melretia.app.bean.response.CoinMarketOptionResp;
import com.melretia.app.contract.CoinMarketGroupContract;
import com.melretia.app.presenter.OptionMarketPresenter;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.activity.CoinMarketDetailActivity;
import com.melretia.app.ui.activity.CoinRankDetailActivity;
import com.melretia.app.ui.adapter.CoinMarketOptionAdapter;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.view.DividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinMarketOptionFragment extends BaseNeedLoginTabFragment implements CoinMarketGroupContract.View {
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    /**
     * Stored so onLogined can trigger the same load a pull gesture triggers.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private CoinMarketOptionAdapter adapter;
    private CoinMarketGroupContract.Presenter presenter;

    private void initListView() {

        // The callbacks dereference presenter only when fired, so initViews can create it after
        // this setup.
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
        adapter = RecyclerViewHelper.initBaseQuickAdapterMore(new CoinMarketOptionAdapter(null), rvRefreshList,
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        presenter.loadMoreData();
                    }
                });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // pair_info0 is checked first, so a row with both parts opens the market detail; a
                // row with neither ignores the tap.
                if (CoinMarketOptionFragment.this.adapter.getData().get(position).getPair_info0() != null) {
                    CoinMarketOptionResp.DataBean.DataListBean.PairInfo0Bean dataBean = CoinMarketOptionFragment.this.adapter.getData().get(position).getPair_info0();
                    Intent intent = new Intent(getActivity(), CoinMarketDetailActivity.class);
                    intent.putExtra("coin_name", dataBean.getSymbol_name());
                    intent.putExtra("tcoin", dataBean.getTcoin());
                    intent.putExtra("market", dataBean.getMarket());
                    getActivity().startActivity(intent);
                } else if (CoinMarketOptionFragment.this.adapter.getData().get(position).getPair_info1() != null) {
                    // Coin rows open the rank detail keyed by the coin name alone.
                    IntentUtils.startActivityWithKeyString(getActivity(), CoinRankDetailActivity.class, "coin_name",
                            CoinMarketOptionFragment.this.adapter.getData().get(position).getPair_info1().getName());
                }
            }
        });
    }

    public static CoinMarketOptionFragment newInstance() {
        CoinMarketOptionFragment fragment = new CoinMarketOptionFragment();
        // The bundle is empty; this fragment reads no arguments.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View rootView) {
        initListView();
        presenter = new OptionMarketPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coin_market;
    }

    @Override
    public List<CoinMarketGroupInfo> getDataList() {
        // Returns the adapter's live list, including pages appended by load-more.
        return adapter.getData();
    }

    @Override
    protected void onNeedLogin() {
        // Clearing with null empties the visible list while login is required.
        adapter.setNewData(null);
    }

    @Override
    protected void onLogined() {
        // Skips a second load if a refresh is already running, for example one started by a pull.
        if (!srlRefresh.isRefreshing()) {
            // setRefreshing does not call the listener, so onRefresh is invoked directly after
            // showing the spinner.
            srlRefresh.setRefreshing(true);
            refreshListener.onRefresh();
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, false, true);
    }

    @Override
    public void loadDataFinished(boolean noMoreData) {
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, noMoreData, false);
    }

    @Override
    public void loadFirstDataCompleted(List<CoinMarketGroupInfo> dataList) {
        // Data has arrived, so the login prompt is hidden before the rows are set, and the helper
        // then gets a chance to show an empty view when the page has no rows.
        hideNeedLoginHint();
        adapter.setNewData(dataList);
        RecyclerViewHelper.showQuickAdapterEmptyIfNeed(adapter);
    }

    @Override
    public void loadMoreDataCompleted(List<CoinMarketGroupInfo> dataList) {
        // Appends a further page to the rows already shown.
        adapter.addData(dataList);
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
    }


    @Override
    public void onUserVisible() {
        // isPendingLoad is read before super.onUserVisible runs, so the decision uses the flag as
        // it stood before the base class handles the visibility change.
        boolean needLoad = isPendingLoad();

        super.onUserVisible();

        if (needLoad) {
            presenter.loadFirstData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subOptionalStateChangedEvent(OptionalStateChangedEvent event) {
        handleLoginStateChanged();
    }
}
