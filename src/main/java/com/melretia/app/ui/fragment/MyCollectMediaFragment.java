/*
 * Sets up a two-column grid of media items with pull-to-refresh and load-more hooks tied to a
 * collect-list presenter. A tap opens the audio or video detail screen according to the page id.
 * onCreate reads that id from the arguments, and the presenter reads it back through getPageId.
 * initViews builds the list first and then the presenter, so the refresh and load-more callbacks
 * reach the presenter through the field. Error and finish calls from the presenter end the loading
 * indicators through the shared helper.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.base.BaseLazyFragment;
import com.melretia.app.bean.response.MediaPlayResp;
import com.melretia.app.bean.response.MyCollectResp;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.presenter.MyCollectPresenter;
import com.melretia.app.contract.MyCollectContract;
import com.melretia.app.ui.activity.MediaPlayDetailActivity;
import com.melretia.app.ui.adapter.MediaPlayAdapter;
import com.melretia.app.util.ToastUtils;

import java.util.List;

public class MyCollectMediaFragment extends BaseLazyFragment implements MyCollectContract.View {

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    private MediaPlayAdapter adapter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Assigned in initViews right after initView; the refresh and load-more callbacks dereference
     * this field when they fire.
     */
    private MyCollectContract.Presenter presenter;

    /**
     * "11" 为音频，其余为视频
     */
    private String pageId;

    private void initView() {
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh,
                new Runnable() {
                    @Override
                    public void run() {
                        // Asks the presenter to reload from the first page.
                        presenter.loadFirstData();
                    }
                });

        RecyclerViewHelper.initRecyclerViewWithGrid(getActivity(), rvRefreshList, 2);
        adapter = RecyclerViewHelper.initBaseQuickAdapterMore(new MediaPlayAdapter(), rvRefreshList,
                new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks the presenter for the following page.
                presenter.loadMoreData();
            }
        });

        // The tapped item is used without a null check.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Read from the fragment's adapter field to get the typed bean and its id.
                MediaPlayResp.DataBean.DataListBean dataListBean = MyCollectMediaFragment.this.adapter.getItem(position);
                // Constant-first comparison, so a null page id opens video rather than throwing.
                if ("11".equals(getPageId())) {
                    MediaPlayDetailActivity.startActivityAudio(getActivity(), dataListBean.getId());

                } else {
                    MediaPlayDetailActivity.startActivityVideo(getActivity(), dataListBean.getId());
                }
            }
        });
    }

    public static MyCollectMediaFragment newInstance(String pageId) {
        MyCollectMediaFragment fragment = new MyCollectMediaFragment();
        Bundle bundle = new Bundle();
        // Key "page_id" must match the one onCreate reads.
        bundle.putString("page_id", pageId);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void initViews(Bundle savedInstanceState, View contentView) {
        // initView runs first so the adapter and refresh listener exist when the presenter is
        // created.
        initView();

        presenter = new MyCollectPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the article list's layout, which must supply srlRefresh and rvRefreshList for the
        // binding.
        return R.layout.fragment_my_collect_article;
    }


    @Override
    public String getPageId() {
        // Null when no arguments were given; newInstance always sets it.
        return pageId;
    }

    @Override
    public void loadDataError(String errorMessage) {
        ToastUtils.showToast(getActivity(), errorMessage);
        // Error flag true and noMoreData false, so the helper reports a failure rather than the
        // end of the list.
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, false, true);
    }

    @Override
    public void loadDataFinished(boolean noMoreData) {
        // Passes the presenter's noMoreData on so load-more can stop after the last page.
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, noMoreData, false);
    }

    @Override
    public void loadFirstDataCompleted(List<MyCollectResp.DataBean.DataListBean> newData) {

    }

    @Override
    public void loadMoreDataCompleted(List<MyCollectResp.DataBean.DataListBean> newData) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Stays null if the bundle lacks "page_id".
            pageId = getArguments().getString("page_id");
        }
    }

    @Override
    public void onFirstUserVisible() {
    }

    @Override
    public void removeCollectResult(int position, boolean success, String errorMessage) {

    }
}
