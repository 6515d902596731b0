/*
 * Lists the users the current user follows, with paging, pull-to-refresh and a follow toggle on
 * each row. listPresenter fills the adapter through loadFirstDataCompleted and
 * loadMoreDataCompleted, and followPresenter answers row toggles in loadFollowAddResult. Opening
 * an author from a row records its position; a matching FollowStateChangedEvent sets
 * needRefreshOnResume, and onResume then removes the row if that author was unfollowed.
 * pendingFollowPosition and clickedItemPosition use -1 to mean none.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd.CircularProgressButton;
import com.melretia.app.R;
import com.melretia.app.contract.FollowAddContract;
import com.melretia.app.contract.MyFollowContract;
import com.melretia.app.presenter.FollowPresenter;
import com.melretia.app.presenter.MyFollowPresenter;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.event.FollowStateChangedEvent;
import com.melretia.app.bean.response.MyFollowResp;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.ViewUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.adapter.MyFollowAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFollowActivity extends WithTitleBaseActivity implements MyFollowContract.View, FollowAddContract.View {
    /**
     * 数据刷新控件
     */
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * 数据列表控件
     */
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;
    /**
     * 下拉刷新回调
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * 我的关注列表数据适配器
     */
    private MyFollowAdapter adapter;
    /**
     * 用户待添加/取消 关注的列表项在列表的位置
     * 小于0表示没有待处理的项
     */
    private int pendingFollowPosition;
    /**
     * 关注取消关注中的进度按钮进度，用于请求失败时恢复
     */
    private int pendingFollowProgress;
    /**
     * 作者信息Activity跳转后返回，用于移除对应的item
     * 取值小于0时表示没有点击的item
     */
    private int clickedItemPosition;
    /**
     * Activity onResume时移除点击项的标志
     */
    private boolean needRefreshOnResume;
    /**
     * 我的关注列表Presenter
     */
    private MyFollowContract.Presenter listPresenter;
    /**
     * 添加/取消关注Presenter
     */
    private FollowAddContract.Presenter followPresenter;

    /**
     * 初始化MyFollowAdapter
     */
    private void initAdapter() {
        RecyclerViewHelper.initRecyclerViewWithLinear(this, rvRefreshList);
        // The load-more callback reads listPresenter only when it fires, so the adapter can be
        // built before initData creates the presenter.
        adapter = RecyclerViewHelper.initBaseQuickAdapterMore(new MyFollowAdapter(), rvRefreshList, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                listPresenter.loadMoreData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyFollowResp.DataBean.FollowUserBean item = MyFollowActivity.this.adapter.getItem(position);
                if (item != null) {
                    clickedItemPosition = position;   // 进入作者信息页面前记录点击的item的位置
                    AuthorInfoActivity.startPage(MyFollowActivity.this, item.getId());
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btnFollow) {
                    MyFollowResp.DataBean.FollowUserBean item = MyFollowActivity.this.adapter.getItem(position);
                    // A tap is ignored while another request is pending, because
                    // pendingFollowPosition stays set until loadFollowAddResult clears it. The row
                    // position and progress state are saved for that answer.
                    if (item != null && pendingFollowPosition < 0) {
                        CircularProgressButton followButton = (CircularProgressButton) view;
                        pendingFollowPosition = position;
                        pendingFollowProgress = followButton.getProgressState();
                        followButton.setStateProgressWithAnim();
                        followPresenter.loadFollowAdd(item.getId());
                    }
                }
            }
        });
    }

    /**
     * 跳转启动页面
     */
    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, MyFollowActivity.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The -1 and false markers are set before any list or event callback can read them.
        clickedItemPosition = -1;
        needRefreshOnResume = false;
        // Pull-to-refresh always reloads from the first page.
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                listPresenter.loadFirstData();
            }
        });
        initAdapter();
        pendingFollowPosition = -1;
        listPresenter = new MyFollowPresenter(this);
        followPresenter = new FollowPresenter(this);
        // The subscriber is registered here and unregistered in onDestroy.
        registerEventBus();
        // Showing the spinner and calling the returned listener directly starts the first load the
        // same way a pull would.
        srlRefresh.setRefreshing(true);
        refreshListener.onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_my_follow);
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
        // Errors from either load end the refresh and load-more states through the same helper as
        // a normal finish.
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, false, true);
    }

    @Override
    public void loadDataFinished(boolean noMoreData) {
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, noMoreData, false);
    }

    @Override
    public void loadFirstDataCompleted(List<MyFollowResp.DataBean.FollowUserBean> listData) {
        // The new data replaces the old list; the helper then decides whether to show the empty
        // view.
        adapter.setNewData(listData);
        RecyclerViewHelper.showQuickAdapterEmptyIfNeed(adapter);
    }

    @Override
    public void loadFollowAddResult(boolean success, boolean hadFollow, String errorMsg) {
        // The button is found again by position, and an out-of-range position is skipped. If the
        // lookup returns null, only the toast and the reset below run.
        if (pendingFollowPosition >= 0 && pendingFollowPosition < adapter.getData().size()) {
            CircularProgressButton pendingButton = ViewUtils.findRecyclerItemChildView(rvRefreshList, pendingFollowPosition, R.id.btnFollow);
            if (pendingButton != null) {
                if (success) {
                    if (hadFollow) {
                        pendingButton.setStateCompleteWithAnim();
                    } else {
                        pendingButton.setStateIdleWithAnim();
                    }
                } else {
                    // A failure restores the state saved on tap. On success, the row stays in the
                    // list even after an unfollow.
                    pendingButton.setProgress(pendingFollowProgress);
                }
            }
        }
        if (!success) {
            ToastUtils.showToast(this, errorMsg);
        }
        // The marker is cleared on every answer, success or failure, which lets the next toggle
        // through.
        pendingFollowPosition = -1;
    }

    @Override
    public void loadMoreDataCompleted(List<MyFollowResp.DataBean.FollowUserBean> listData) {
        // The next page is appended after the existing rows.
        adapter.addData(listData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面恢复时，若点击的作者已被取消关注就删除对应的项
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            // Removal is by position, so it relies on the list being unchanged since the click;
            // the bounds check only stops an out-of-range index. Example: tap row 3, unfollow on
            // the author page, and on return row 3 is removed.
            if (clickedItemPosition > -1 && clickedItemPosition < adapter.getData().size()) {
                adapter.remove(clickedItemPosition);
            }
            clickedItemPosition = -1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subFollowStateChangedEvent(FollowStateChangedEvent event) {
        // 点击过的列表项对应的用户关注状态更改，若已取消关注，
        // 再次看到列表时需要移除该项，注意是在onResume中处理
        if (clickedItemPosition > -1 && clickedItemPosition < adapter.getData().size() && adapter.getItem(clickedItemPosition) != null) {
            // Each matching event overwrites the flag, so the last one wins. Unfollowing and then
            // following again gives !true = false, and the row stays.
            if (!TextUtils.isEmpty(event.getDataId()) && event.getDataId().equals(adapter.getItem(clickedItemPosition).getId())) {
                needRefreshOnResume = !event.isFollowed();
            }
        }
    }
}
