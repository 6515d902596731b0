/*
 * Shows a paged list of quick news items with pull-to-refresh and load-more. The user can vote an
 * item good or bad, share it, or copy its text by long press. The presenter fetches pages, reads
 * the current items through getDataList, and reports back through loadFirstDataCompleted,
 * loadMoreDataCompleted, loadDataFinished and loadDataError. Votes also go through the presenter.
 * clickedPosition links a vote tap to its result callback, where the item's counts are changed
 * locally. The first load and EventBus registration wait until the page is first shown to the
 * user.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.contract.NewsFastContract;
import com.melretia.app.presenter.NewsFastPresenter;
import com.melretia.app.base.BaseHomeNavFragment;
import com.melretia.app.bean.event.LoginStateChangedEvent;
import com.melretia.app.bean.response.NewsFastResp;
import com.melretia.app.util.ShareUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.activity.NewsFastShareActivity;
import com.melretia.app.ui.adapter.NewsFastAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavNewsFastFragment extends BaseHomeNavFragment implements NewsFastContract.View {
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    /**
     * Index of the item whose vote request is in flight, or -1 when none is. While it holds an
     * index, good or bad taps on any item are ignored, so only one vote is pending at a time.
     */
    private int clickedPosition;
    private NewsFastContract.Presenter presenter;
    /**
     * Kept so refreshes can be started from code. SwipeRefreshLayout.setRefreshing(true) only
     * shows the spinner and does not call this listener.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private NewsFastAdapter adapter;

    /**
     * The refresh and load-more callbacks read presenter only when they fire, so presenter may be
     * created after this method runs, as long as neither callback fires before initViews assigns
     * it.
     */
    private void initListView() {
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                presenter.loadFirstData();
            }
        });
        RecyclerViewHelper.initRecyclerViewWithLinear(getActivity(), rvRefreshList);
        adapter = RecyclerViewHelper.initBaseQuickAdapterMore(new NewsFastAdapter()
                , rvRefreshList, new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        presenter.loadMoreData();
                    }
                });

        // Child clicks arrive with the adapter position. The item id is read through the
        // fragment's adapter field, not through the callback parameter of the same name.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llNewsBad:
                        // A tap made while another vote is pending is dropped without feedback.
                        if (clickedPosition == -1) {
                            clickedPosition = position;
                            presenter.addNewsZanBad(NavNewsFastFragment.this.adapter.getItem(position).getId());
                        }
                        break;
                    case R.id.llNewsGood:
                        if (clickedPosition == -1) {
                            clickedPosition = position;
                            presenter.addNewsZanGood(NavNewsFastFragment.this.adapter.getItem(position).getId());
                        }
                        break;
                    case R.id.llNewsShare:
                        // Sharing needs no pending-vote guard because it only opens another screen
                        // with the item id.
                        NewsFastShareActivity.startActivity(getActivity(), NavNewsFastFragment.this.adapter.getItem(position).getId());
                        break;
                    default:
                        break;
                }
            }
        });
        // Returning true consumes every long click on child views, including ids other than the
        // content text.
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvNewsContent:
                        // A long press on the text copies the item's full content and shows a
                        // confirmation toast.
                        ShareUtils.copyToClipboard(NavNewsFastFragment.this.getActivity(), NavNewsFastFragment.this.adapter.getItem(position).getContent());
                        ToastUtils.showToast(NavNewsFastFragment.this.getActivity(), "已复制到剪贴板");
                        break;
                    default:
                        break;
                }
                return true;
            }
        });


    }


    public static NavNewsFastFragment newInstance() {
        NavNewsFastFragment fragment = new NavNewsFastFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View contentView) {
        initListView();

        // Set after initListView, but clicks cannot arrive before this method returns, so -1 is in
        // place before any vote.
        clickedPosition = -1;
        // Must exist before onFirstUserVisible, which starts the first refresh through the
        // listener that calls it.
        presenter = new NewsFastPresenter(this);

    }

    /**
     * Applies a successful bad vote to the item at clickedPosition. zan becomes -1 when the vote
     * was added and 0 when removed. The bad count is stored as a string and goes up by one, or
     * down by one but not below zero: "5" with isAdd becomes "6", and "0" with removal stays "0".
     * If the count does not parse as an integer it is left as is, but zan is still set and the row
     * redrawn. The message is shown and clickedPosition reset whether or not the call succeeded,
     * which allows voting again.
     */
    @Override
    public void addNewsZanBadResult(boolean isSuccess, boolean isAdd, String code, String msg) {
        if (isSuccess) {
            NewsFastResp.DataBean.DataListBean data = this.adapter.getItem(clickedPosition);
            if (data != null) {
                data.setZan(isAdd ? -1 : 0);
                try {
                    int bad = Integer.parseInt(data.getBad());
                    if (isAdd) {
                        bad += 1;
                        data.setBad(bad + "");
                    } else {
                        if (bad > 0) {
                            bad -= 1;
                            data.setBad(bad + "");
                        }
                    }
                } catch (Exception ex) {
                }
                this.adapter.notifyItemChanged(clickedPosition);
            }
        }
        ToastUtils.showToast(getActivity(), msg);
        clickedPosition = -1;
    }

    /**
     * Mirror of addNewsZanBadResult for good votes, with zan set to 1 on add. Good and bad taps
     * share clickedPosition, so a good vote and a bad vote can never be pending together.
     */
    @Override
    public void addNewsZanGoodResult(boolean isSuccess, boolean isAdd, String code, String msg) {
        if (isSuccess) {
            NewsFastResp.DataBean.DataListBean data = this.adapter.getItem(clickedPosition);
            if (data != null) {
                data.setZan(isAdd ? 1 : 0);
                try {
                    int good = Integer.parseInt(data.getGood());
                    if (isAdd) {
                        good += 1;
                        data.setGood(good + "");
                    } else {
                        if (good > 0) {
                            good -= 1;
                            data.setGood(good + "");
                        }
                    }
                } catch (Exception ex) {
                }
                this.adapter.notifyItemChanged(clickedPosition);
            }
        }
        ToastUtils.showToast(getActivity(), msg);
        clickedPosition = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nav_news_fast;
    }

    @Override
    public List<NewsFastResp.DataBean.DataListBean> getDataList() {
        return this.adapter.getData();
    }

    /**
     * Shows the error, then ends the loading state through the helper with the last flag true,
     * where loadDataFinished passes false.
     */
    @Override
    public void loadDataError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, false, true);
    }

    @Override
    public void loadDataFinished(boolean noMoreData) {
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, noMoreData, false);
    }

    /**
     * Replaces all items with the first page, then lets the helper show the empty view when that
     * page has no items.
     */
    @Override
    public void loadFirstDataCompleted(List<NewsFastResp.DataBean.DataListBean> dataList) {
        this.adapter.setNewData(dataList);

        RecyclerViewHelper.showQuickAdapterEmptyIfNeed(this.adapter);
    }

    /**
     * Appends the page after the items already shown.
     */
    @Override
    public void loadMoreDataCompleted(List<NewsFastResp.DataBean.DataListBean> dataList) {
        this.adapter.addData(dataList);
    }

    /**
     * Delivered on the main thread, so it may touch views. It does nothing while a refresh is
     * already running, so a login change does not start a second load on top of it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subLoginStateChangedEvent(LoginStateChangedEvent event) {
        // 触发自动刷新
        if (!srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(true);
            refreshListener.onRefresh();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    /**
     * 页面销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the registration in onFirstUserVisible, so events stop reaching this fragment
        // once its views are gone.
        unregisterEventBus();
    }

    /**
     * Runs when the page first becomes visible. It shows the spinner and starts the first load by
     * calling the stored listener directly, then registers for login-change events so later
     * changes trigger reloads.
     */
    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();

        srlRefresh.setRefreshing(true);
        refreshListener.onRefresh();
        registerEventBus();
    }
}
