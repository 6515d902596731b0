/*
 * Shows frequently asked questions in an expandable list under a swipe-to-refresh layout. A swipe,
 * or the refresh started at the end of initData, asks the presenter for the first page.
 * loadFirstDataCompleted replaces the list contents, and loadDataFinished stops the spinner.
 * Errors only show a toast.
 */
package com.melretia.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.melretia.app.R;
import com.melretia.app.contract.FaqContract;
import com.melretia.app.presenter.FaqPresenter;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.response.FAQResp;
import com.melretia.app.util.IntentUtils;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.adapter.FaqExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends WithTitleBaseActivity implements FaqContract.View {

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.elvList)
    ExpandableListView elvList;

    private List<FAQResp.DataBean.DataListBean> faqList;
    private FaqExpandableAdapter faqAdapter;
    private FaqContract.Presenter presenter;

    public static void startActivity(Context context) {
        IntentUtils.startActivity(context, FAQActivity.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The runnable reads presenter only when it fires, so presenter must be assigned before
        // onRefresh is called below.
        SwipeRefreshLayout.OnRefreshListener refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                presenter.loadFirstData();
            }
        });

        // The adapter holds this same list, so updates change it in place instead of replacing it.
        faqList = new ArrayList<>();
        faqAdapter = new FaqExpandableAdapter(this, faqList);
        elvList.setAdapter(faqAdapter);
        presenter = new FaqPresenter(this);

        // Calls the listener directly, because setRefreshing(true) only shows the spinner and does
        // not trigger onRefresh.
        srlRefresh.setRefreshing(true);
        refreshListener.onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_activity_faq);
    }

    @Override
    public void loadFirstDataCompleted(List<FAQResp.DataBean.DataListBean> list) {
        // Replaces the contents rather than appending, so a pull to refresh never duplicates
        // entries; an empty result empties the list.
        faqList.clear();
        faqList.addAll(list);
        faqAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreDataCompleted(List<FAQResp.DataBean.DataListBean> list) {

    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    @Override
    public void loadDataFinished(boolean noMoreData) {
        // Stops the spinner whatever noMoreData says.
        srlRefresh.setRefreshing(false);
    }
}
