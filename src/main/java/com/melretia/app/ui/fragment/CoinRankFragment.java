/*
 * Shows a paged coin ranking list for one page type. The data comes from RankPresenter through
 * CoinRankContract.View callbacks. initViews builds the refresh layout, recycler view and adapter,
 * and then creates the presenter that the refresh and load-more callbacks call. The first load
 * starts in onFirstUserVisible rather than on creation. onDestroyView cancels loading that is
 * still pending. Tapping a row opens the detail screen with the coin name and a translated page
 * type.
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
import com.melretia.app.account.BroadcastHelper;
import com.melretia.app.contract.CoinRankContract;
import com.melretia.app.presenter.RankPresenter;
import com.melretia.app.base.BaseRankListFragment;
import com.melretia.app.bean.response.CoinRankResp;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.activity.CoinRankDetailActivity;
import com.melretia.app.ui.adapter.CoinRankAdapter;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.view.DividerItemDecoration;

import java.util.List;

public class CoinRankFragment extends BaseRankListFragment
        implements CoinRankContract.View {
    /**
     * This key is shared by newInstance and onCreate, so renaming it changes both sides together.
     */
    public static String pageTypeKey = "page_type";
    
    private CoinRankAdapter coinRankAdapter;
    private CoinRankContract.Presenter presenter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private BroadcastHelper receiver;
    
    @BindView(R.id.srlRankType)
    SwipeRefreshLayout srlRankType;
    @BindView(R.id.rvRankType)
    RecyclerView rvRankType;
    
    /**
     * Stays 0 when the fragment has no arguments, because onCreate only reads it when arguments
     * exist.
     */
    private int pageType;
    
    private void initRankList() {
        // The returned listener is kept so onFirstUserVisible can start a refresh itself.
        // setRefreshing(true) alone shows the spinner but never calls the listener.
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRankType, new Runnable() {
            @Override
            public void run() {
                // presenter is assigned in initViews after initRankList returns, so this runnable
                // must not fire before then.
                presenter.loadFirstData();
            }
        });
        
        RecyclerViewHelper.initRecyclerViewWithLinear(getActivity(), rvRankType);
        rvRankType.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 10).setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_recyclerview_item_divider)));
        // The adapter starts with no data. Reaching the end of the list asks the presenter for the
        // next page, and the result arrives later in loadMoreDataCompleted.
        coinRankAdapter = RecyclerViewHelper.initBaseQuickAdapterMore(new CoinRankAdapter(null), rvRankType, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMoreData();
            }
        });
        coinRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CoinRankDetailActivity.class);
                intent.putExtra("coin_name", coinRankAdapter.getData().get(position).getName());
                // The list's page type is mapped onto the detail screen's numbering. For example,
                // 2 becomes 1 and 3 becomes 2, while 0, 1 and any other value become 0.
                if (pageType == 2) {
                    intent.putExtra("page_type", 1);
                } else if (pageType == 3) {
                    intent.putExtra("page_type", 2);
                } else {
                    intent.putExtra("page_type", 0);
                }
                startActivity(intent);
            }
        });
    }
    
    public static CoinRankFragment newInstance(int pageType) {
        CoinRankFragment fragment = new CoinRankFragment();
        
        Bundle args = new Bundle();
        args.putInt(pageTypeKey, pageType);
        fragment.setArguments(args);
        
        return fragment;
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState, View contentView) {
        initRankList();
        // The presenter is created only after the list and listeners exist, because its callbacks
        // write straight into coinRankAdapter and srlRankType.
        presenter = new RankPresenter(this);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coin_rank;
    }
    
    @Override
    public List<CoinRankResp.DataBean.DataListBean> getDataList() {
        // Gives the presenter the adapter's current list through the contract, rather than a
        // separate copy held by the fragment.
        return coinRankAdapter.getData();
    }
    
    @Override
    public int getPageType() {
        return pageType;
    }
    
    @Override
    public void loadDataError(String message) {
        ToastUtils.showToast(getActivity(), message);
        RecyclerViewHelper.setLoadCompleted(srlRankType, coinRankAdapter, false, true);
    }
    
    @Override
    public void loadDataFinished(boolean isCompleted) {
        RecyclerViewHelper.setLoadCompleted(srlRankType, coinRankAdapter, isCompleted, false);
    }
    
    @Override
    public void loadFirstDataCompleted(List<CoinRankResp.DataBean.DataListBean> list) {
        // The first page replaces everything shown, while loadMoreDataCompleted appends to the
        // existing rows.
        coinRankAdapter.setNewData(list);
    }
    
    @Override
    public void loadMoreDataCompleted(List<CoinRankResp.DataBean.DataListBean> list) {
        coinRankAdapter.addData(list);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent.
            pageType = getArguments().getInt(pageTypeKey);
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        
        if (receiver != null) {
            receiver.unregisterReceiver();
            receiver = null;
        }
        // presenter is null if initViews never ran. Otherwise, its pending load is cancelled once
        // the views are gone.
        if (presenter != null) {
            presenter.cancelLoadData();
        }
    }
    
    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        
        // Shows the spinner and then calls the saved listener directly, which runs
        // presenter.loadFirstData().
        srlRankType.setRefreshing(true);
        refreshListener.onRefresh();
    }
    
}
