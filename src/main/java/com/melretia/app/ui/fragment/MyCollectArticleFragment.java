/*
 * Lists the user's collected articles with pull-to-refresh and load-more, each row offering delete
 * and open actions, backed by a presenter that answers through the view contract. A delete goes to
 * the presenter and comes back in removeCollectResult, which drops the row. The removing flag
 * blocks another delete until that answer arrives. Opening an article records clickedPosition, and
 * a later CollectStateChangedEvent saying that article is no longer collected sets
 * pendingStateSync. onResume then removes the row when the user returns. The event bus is
 * registered in initViews and unregistered in onDestroyView.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.base.BaseLazyFragment;
import com.melretia.app.bean.event.CollectStateChangedEvent;
import com.melretia.app.bean.response.MyCollectResp;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.presenter.MyCollectPresenter;
import com.melretia.app.contract.MyCollectContract;
import com.melretia.app.ui.activity.NewsRecentDetailActivity;
import com.melretia.app.ui.adapter.MyCollectArticleAdapter;
import com.melretia.app.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectArticleFragment extends BaseLazyFragment implements MyCollectContract.View {

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    private MyCollectArticleAdapter adapter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private MyCollectContract.Presenter presenter;

    /**
     * Row index of the last opened article, -1 when none; checked against the current data size
     * before use because the list can change while the detail screen is open.
     */
    private int clickedPosition;

    /**
     * Set by the event handler when the opened article was uncollected; consumed once in onResume.
     */
    private boolean pendingStateSync;

    /**
     * True while a remove request is outstanding, so further delete taps are ignored until
     * removeCollectResult clears it, whatever the outcome.
     */
    private boolean removing;

    private void initView() {
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh,
                new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadFirstData();
                    }
                });

        RecyclerViewHelper.initRecyclerViewWithLinear(getActivity(), rvRefreshList);
        adapter = RecyclerViewHelper.initBaseQuickAdapterMore(new MyCollectArticleAdapter(), rvRefreshList,
                new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMoreData();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectResp.DataBean.DataListBean item = MyCollectArticleFragment.this.adapter.getItem(position);
                // Child clicks are told apart by view id: ivDelete removes the collect, rlContent
                // opens the detail screen.
                switch (view.getId()) {
                    case R.id.ivDelete:
                        if (null != item && !removing) {
                            removing = true;
                            // The position travels to the presenter and back in
                            // removeCollectResult so the matching row is removed.
                            presenter.removeCollect(position, item.getId());
                        }
                        break;

                    case R.id.rlContent:
                        if (null != item) {
                            // Remembered so the event handler and onResume know which row the
                            // detail screen concerns.
                            clickedPosition = position;
                            NewsRecentDetailActivity.startActivity(getActivity(), item.getId());
                        }
                        break;
                }

            }

        });
    }

    public static MyCollectArticleFragment newInstance() {
        MyCollectArticleFragment fragment = new MyCollectArticleFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }



    @Override
    protected void initViews(Bundle savedInstanceState, View contentView) {
        // Resets the tracking state before the list, presenter and event subscription are set up.
        clickedPosition = -1;
        pendingStateSync = false;

        removing = false;

        initView();

        presenter = new MyCollectPresenter(this);

        // Subscribes subCollectStateChangedEvent; paired with the unregister in onDestroyView.
        registerEventBus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect_article;
    }


    @Override
    public String getPageId() {
        // This list has no page id, so an empty string is returned.
        return "";
    }

    @Override
    public void loadDataError(String errorMessage) {
        ToastUtils.showToast(getActivity(), errorMessage);
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, false, true);
    }

    @Override
    public void loadDataFinished(boolean noMoreData) {
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, noMoreData, false);
    }

    @Override
    public void loadFirstDataCompleted(List<MyCollectResp.DataBean.DataListBean> newData) {
        adapter.setNewData(newData);
        RecyclerViewHelper.showQuickAdapterEmptyIfNeed(adapter);
    }

    @Override
    public void loadMoreDataCompleted(List<MyCollectResp.DataBean.DataListBean> newData) {
        adapter.addData(newData);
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
        unregisterEventBus();
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();

        srlRefresh.setRefreshing(true);
        refreshListener.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pendingStateSync) {
            pendingStateSync = false;

            // Bounds check: if a refresh left 3 rows while clickedPosition is 3, nothing is
            // removed.
            if (clickedPosition > -1 && clickedPosition < adapter.getData().size()) {
                adapter.remove(clickedPosition);
            }
            // Reset so a later resume without a new click changes nothing.
            clickedPosition = -1;
            // After the last row goes, the helper is asked for the empty state and the data is
            // reset through setNewData(null).
            if (adapter.getData().size() == 0) {
                RecyclerViewHelper.showQuickAdapterEmptyIfNeed(adapter);
                adapter.setNewData(null);
            }
        }
    }

    @Override
    public void removeCollectResult(int position, boolean success, String errorMessage) {
        if (success) {
            // Skips a position that no longer exists, e.g. a refresh shrank the list to 2 rows
            // before the answer for position 4 arrived.
            if (adapter.getData().size() > position) {
                adapter.remove(position);
            }
            if (adapter.getData().size() == 0) {
                RecyclerViewHelper.showQuickAdapterEmptyIfNeed(adapter);
                adapter.setNewData(null);
            }
        } else {
            ToastUtils.showToast(getActivity(), errorMessage);
        }

        // Cleared on both success and failure so delete works again.
        removing = false;

    }

    /**
     * Delivered on the main thread, so the adapter can be read and the flag set without extra
     * switching.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subCollectStateChangedEvent(CollectStateChangedEvent event) {
        // Acts only when an opened row is still in range.
        if (clickedPosition > -1 && clickedPosition < adapter.getData().size()) {
            if (null != adapter.getItem(clickedPosition)) {

                // Matches the event to the opened row by data id; an empty event id never matches.
                if (!TextUtils.isEmpty(event.getDataId())
                        && event.getDataId().equals(adapter.getItem(clickedPosition).getId())) {
                    // The last matching event wins: uncollect then collect again in one visit
                    // leaves the flag false and the row stays.
                    pendingStateSync = !event.isCollected();
                }
            }
        }
    }
}
