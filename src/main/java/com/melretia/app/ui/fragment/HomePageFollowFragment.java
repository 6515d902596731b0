/*
 * Shows the paged feed of followed content for a logged-in user. The data comes from
 * HomeFollowPresenter through HomePageFollowContract.View callbacks. initViews builds the list and
 * then the presenter. The need-login base class's hooks clear the list when login is needed, or
 * start a refresh once the user is logged in. A FollowStateChangedEvent reruns the base class's
 * login-state handling. The first page hides the login hint and lets the helper decide about the
 * empty state, and tapping a row opens its detail screen by id.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.contract.HomePageFollowContract;
import com.melretia.app.base.BaseNeedLoginTabFragment;
import com.melretia.app.bean.event.FollowStateChangedEvent;
import com.melretia.app.bean.response.HomePageFollowResp;
import com.melretia.app.presenter.HomeFollowPresenter;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.activity.NewsRecentDetailActivity;
import com.melretia.app.ui.adapter.HomePageFollowAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFollowFragment extends BaseNeedLoginTabFragment
        implements HomePageFollowContract.View {

    private HomePageFollowAdapter followAdapter;
    private HomePageFollowContract.Presenter presenter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    private void initListView() {
        // The listener is kept so onLogined can start a load itself, since setRefreshing(true)
        // does not call it.
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                presenter.loadFirstData();
            }
        });

        RecyclerViewHelper.initRecyclerViewWithLinear(getActivity(), rvRefreshList);
        followAdapter = RecyclerViewHelper.initBaseQuickAdapterMore(new HomePageFollowAdapter(), rvRefreshList, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMoreData();
            }
        });
        followAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem may return null, and in that case no screen is opened.
                HomePageFollowResp.DataBean.DataListBean recommendBean = followAdapter.getItem(position);
                if (recommendBean != null) {
                    NewsRecentDetailActivity.startActivity(getActivity(), recommendBean.getId());
                }
            }
        });
    }

    public static HomePageFollowFragment newInstance() {
        HomePageFollowFragment fragment = new HomePageFollowFragment();
        
        Bundle args = new Bundle();
        // The arguments bundle is attached but left empty, because this feed takes no parameters.
        fragment.setArguments(args);
        
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View contentView) {
        initListView();
        presenter = new HomeFollowPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_list;
    }

    @Override
    public int getPageType() {
        // The feed always reports page type 0 to the presenter.
        return 0;
    }

    @Override
    protected void onNeedLogin() {
        // Passing null empties the adapter, so a logged-out user sees no leftover data.
        followAdapter.setNewData(null);

    }

    @Override
    protected void onLogined() {
        // Skips the load if a refresh is already showing, which prevents a second request running
        // in parallel.
        if (!srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(true);
            refreshListener.onRefresh();
        }
    }

    @Override
    public void loadDataError(String message) {
        ToastUtils.showToast(getActivity(), message);
        RecyclerViewHelper.setLoadCompleted(srlRefresh, followAdapter, false, true);
    }

    @Override
    public void loadDataFinished(boolean isCompleted) {
        RecyclerViewHelper.setLoadCompleted(srlRefresh, followAdapter, isCompleted, false);
    }

    @Override
    public void loadFirstDataCompleted(List<HomePageFollowResp.DataBean.DataListBean> dataList) {
        // Data has arrived, so the login hint is removed before the rows are shown.
        hideNeedLoginHint();

        followAdapter.setNewData(dataList);
        // Runs after setNewData so the helper sees the new list, for example an empty first page.
        RecyclerViewHelper.showQuickAdapterEmptyIfNeed(followAdapter);
    }

    @Override
    public void loadMoreDataCompleted(List<HomePageFollowResp.DataBean.DataListBean> dataList) {
        // Later pages are appended to the rows already shown.
        followAdapter.addData(dataList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (getArguments() != null) {
        
        }
    }
    
    /**
     * EventBus delivers this event on the main thread, so the login-state handling can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subFollowStateChangedEvent(FollowStateChangedEvent event) {
        handleLoginStateChanged();
    }
    
}
