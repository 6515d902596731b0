/*
 * Comment-list screen for one news item, whose id arrives in the "news_recent_id" extra. initData
 * sets up a linear list, the refresh colours and a refresh listener, and it creates the presenter
 * and a paging adapter only when that id is non-empty. The presenter reports through the
 * NewsRecentDetailContract callbacks. loadDataError shows the message and resets the refresh and
 * load-more state, and onDestroy calls cancelAddComment when a presenter was created.
 */
package com.melretia.app.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.contract.NewsRecentDetailContract;
import com.melretia.app.presenter.NewsDetailPresenter;
import com.melretia.app.base.WithTitleBaseActivity;
import com.melretia.app.bean.common.CommentListBean;
import com.melretia.app.bean.response.NewsRecentDetailResp;
import com.melretia.app.util.ToastUtils;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.adapter.NewsRecentCommentAdapter;
import com.melretia.app.view.LoadMoreView;

import java.util.List;

public class NewsCommentListActivity extends WithTitleBaseActivity implements NewsRecentDetailContract.View {

    @BindView(R.id.srlNewsComment)
    SwipeRefreshLayout srlNewsComment;
    @BindView(R.id.rvNewsComment)
    RecyclerView rvNewsComment;
    private NewsRecentCommentAdapter commentAdapter;
    private NewsRecentDetailContract.Presenter presenter;
    /**
     * Null or empty when the extra is missing; in that case no presenter or adapter is created.
     */
    private String newsRecentId;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    protected void initData(Bundle savedInstanceState) {
        RecyclerViewHelper.initRecyclerViewWithLinear(this, rvNewsComment);
        // Read before the setup that depends on it, because the presenter and the adapter are
        // built only for a non-empty id.
        newsRecentId = getIntent().getStringExtra("news_recent_id");
        srlNewsComment.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srlNewsComment.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!TextUtils.isEmpty(newsRecentId)) {
                }
            }
        };
        srlNewsComment.setOnRefreshListener(refreshListener);
        if (!TextUtils.isEmpty(newsRecentId)) {
            presenter = new NewsDetailPresenter(this);
            // Created with null data, so the list starts empty until results arrive.
            commentAdapter = new NewsRecentCommentAdapter(null);
            commentAdapter.setLoadMoreView(new LoadMoreView());
            commentAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            // Fetching at the top is turned off, which leaves only load-more at the bottom of the
            // list.
            commentAdapter.setUpFetchEnable(false);
            rvNewsComment.setAdapter(commentAdapter);
            commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    if (!TextUtils.isEmpty(newsRecentId)) {
                    }
                }
            }, rvNewsComment);
            // With a pre-load number of 1, load-more is requested once the list scrolls to within
            // one item of its end.
            commentAdapter.setPreLoadNumber(1);
            if (!TextUtils.isEmpty(newsRecentId)) {
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_comment_list;
    }

    @Override
    protected String getTitleText() {
        return "评论";
    }

    @Override
    public void loadDataError(String errMessage) {
        ToastUtils.showToast(this, errMessage);
        onLoadFailed();
    }

    @Override
    public void loadNewsDetailCompleted(NewsRecentDetailResp.DataBean.InfoBean newsInfo, NewsRecentDetailResp.DataBean.AdvertisementBean advertisement) {
        
    }

    @Override
    public void loadCommentListCompleted(List<CommentListBean> commentList) {
    }

    private void onLoadFailed() {
        // The spinner is stopped only if it is showing.
        if (srlNewsComment.isRefreshing()) {
            srlNewsComment.setRefreshing(false);
        }
        // Switches the adapter's load-more footer to its failed state.
        commentAdapter.loadMoreFail();
    }

    @Override
    public void addCommentCompleted() {

    }

    @Override
    public void addOrRemoveZanResult(boolean success, boolean isZan, String msg) {

    }

    @Override
    public void addOrRemoveMarkResult(boolean success, boolean isMark, String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter exists only if the id extra was non-empty, so this check covers screens opened
        // without it.
        if (presenter != null) {
            presenter.cancelAddComment();
        }
    }
}
