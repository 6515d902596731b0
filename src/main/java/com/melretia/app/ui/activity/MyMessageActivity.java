/*
 * Shows the user's messages as a swipe-refreshable, paged list and opens the detail screen for a
 * tapped message. initData builds the views, then the presenter, then starts the first-page load
 * by calling the refresh listener itself. The presenter answers through loadFirstDataCompleted or
 * loadMoreDataCompleted plus loadDataFinished, or through loadDataError. The adapter, listener and
 * presenter fields are shared between the setup code and those callbacks.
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
import com.melretia.app.contract.MyMessageContract;
import com.melretia.app.presenter.MyMessagePresenter;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.response.MyMessageBean;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.adapter.MyMessageAdapter;

import java.util.List;

/**
 * Paged list of the user's messages; the presenter drives first-page and load-more requests and
 * reports back through the View callbacks.
 */
public class MyMessageActivity extends WithTitleBaseActivity implements MyMessageContract.View {

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;
    /**
     * Created in initViews; a first-page result replaces its data and a load-more result is
     * appended to it.
     */
    private MyMessageAdapter messageAdapter;
    private MyMessageContract.Presenter presenter;
    /**
     * Kept so initData can start the first load by invoking it directly, just as a pull gesture
     * would.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initViews must run first because it assigns refreshListener, which is used below; its
        // callbacks read presenter only when they fire, so creating the presenter afterwards still
        // works.
        initViews();
        presenter = new MyMessagePresenter(this);
        srlRefresh.setRefreshing(true);
        // The listener is called directly and not through a pull gesture, so the spinner is
        // switched on by hand just before.
        refreshListener.onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_my_message);
    }

    private void initViews() {
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                presenter.loadFirstData();
            }
        });
        RecyclerViewHelper.initRecyclerViewWithLinear(this, rvRefreshList);
        messageAdapter = RecyclerViewHelper.initBaseQuickAdapterMore(new MyMessageAdapter(), rvRefreshList, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMoreData();
            }
        });
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A null item is skipped, so the detail screen is never opened without a message
                // id.
                MyMessageBean.DataBean.MessageListBean listBean = messageAdapter.getItem(position);
                if (listBean != null) {
                    MyMessageDetailActivity.startActivity(MyMessageActivity.this, listBean.getId());
                }
            }
        });
    }

    @Override
    public void loadDataError(String errMessage) {
        ToastUtils.showToast(this, errMessage);
        // Calls the same helper as loadDataFinished, but passes false for the middle flag and true
        // in the last position, where loadDataFinished passes false.
        RecyclerViewHelper.setLoadCompleted(srlRefresh, messageAdapter, false, true);
    }

    @Override
    public void loadDataFinished(boolean noMoreData) {
        RecyclerViewHelper.setLoadCompleted(srlRefresh, messageAdapter, noMoreData, false);
    }

    @Override
    public void loadFirstDataCompleted(List<MyMessageBean.DataBean.MessageListBean> messageList) {
        // setNewData replaces the whole list, so a refresh drops the pages loaded earlier; the
        // helper is then asked to show the empty view if the new list leaves nothing to display.
        messageAdapter.setNewData(messageList);
        RecyclerViewHelper.showQuickAdapterEmptyIfNeed(messageAdapter);
    }

    @Override
    public void loadMoreDataCompleted(List<MyMessageBean.DataBean.MessageListBean> messageList) {
        // Appends after the rows already shown; the end of paging is reported separately through
        // loadDataFinished.
        messageAdapter.addData(messageList);
    }

    /**
     * No extras are passed; the screen fetches its list on its own in initData.
     */
    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, MyMessageActivity.class);
    }
}
