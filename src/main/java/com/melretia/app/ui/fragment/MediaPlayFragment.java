/*
 * Shows a paged two-column grid of media items that loads lazily, with pull-to-refresh and
 * load-more both handed to a presenter that answers through the view contract. The page id comes
 * in through the arguments bundle in onCreate. The presenter reads it back through getPageId, and
 * the click handler uses it to pick the audio or video detail screen. Views and presenter are set
 * up in initViews, but the first load starts only in onFirstUserVisible. The first page replaces
 * the list, later pages append to it, and finish or error calls end the loading indicators.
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
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.presenter.MediaListPresenterImpl;
import com.melretia.app.contract.MediaPlayListContract;
import com.melretia.app.ui.activity.MediaPlayDetailActivity;
import com.melretia.app.ui.adapter.MediaPlayAdapter;
import com.melretia.app.util.ToastUtils;

import java.util.List;

/**
 * 视频，音频
 */

public class MediaPlayFragment extends BaseLazyFragment implements MediaPlayListContract.View {

    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    /**
     * Listener returned by the helper after it wires the refresh layout; kept so
     * onFirstUserVisible can start the same load a manual pull would.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private MediaPlayAdapter adapter;

    /**
     * The refresh and load-more callbacks built in initView reference this field, which initViews
     * assigns right after initView returns.
     */
    private MediaPlayListContract.Presenter presenter;

    /**
     * "11" 为音频，其余为视频
     */
    private String pageId;

    private void initView() {
        refreshListener = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh,
                new Runnable() {
                    @Override
                    public void run() {
                        // Reloads from the first page; the presenter replies through
                        // loadFirstDataCompleted and loadDataFinished or loadDataError.
                        presenter.loadFirstData();
                    }
                });

        RecyclerViewHelper.initRecyclerViewWithGrid(getActivity(), rvRefreshList, 2);
        adapter = RecyclerViewHelper.initBaseQuickAdapterMore(new MediaPlayAdapter(), rvRefreshList,
                new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMoreData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Comparing the constant first means a null pageId (no arguments) falls to the
                // video branch instead of throwing.
                if ("11".equals(getPageId())) {
                    MediaPlayDetailActivity.startActivityAudio(getActivity(), MediaPlayFragment.this.adapter.getItem(position).getId());
                } else {
                    MediaPlayDetailActivity.startActivityVideo(getActivity(), MediaPlayFragment.this.adapter.getItem(position).getId());
                }
            }
        });
    }

    public static MediaPlayFragment newInstance(String pageId) {
        MediaPlayFragment fragment = new MediaPlayFragment();
        Bundle bundle = new Bundle();
        // Stored under "page_id", the key onCreate reads; changing one without the other leaves
        // pageId null, so every tap opens video.
        bundle.putString("page_id", pageId);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void initViews(Bundle savedInstanceState, View contentView) {
        initView();

        presenter = new MediaListPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media_play;
    }


    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public void loadDataError(String errorMessage) {
        ToastUtils.showToast(getActivity(), errorMessage);
        // The helper gets noMoreData false and the error flag true, so a failed load is reported
        // apart from reaching the last page.
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, false, true);
    }

    @Override
    public void loadDataFinished(boolean noMoreData) {
        // noMoreData comes from the presenter and tells the helper whether further load-more
        // requests should stop.
        RecyclerViewHelper.setLoadCompleted(srlRefresh, adapter, noMoreData, false);
    }


    @Override
    public void loadFirstDataCompleted(List<MediaPlayResp.DataBean.DataListBean> newData) {
        // Replaces the whole list, as a refresh should; the helper then checks for an empty result
        // to show the empty view.
        adapter.setNewData(newData);
        RecyclerViewHelper.showQuickAdapterEmptyIfNeed(adapter);
    }

    @Override
    public void loadMoreDataCompleted(List<MediaPlayResp.DataBean.DataListBean> newData) {
        // Appends the next page after the items already shown.
        adapter.addData(newData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Stays null if the bundle has no "page_id" entry.
            pageId = getArguments().getString("page_id");
        }
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();

        // Sets the indicator first so it spins during the first load, then runs the same listener
        // a pull gesture would.
        srlRefresh.setRefreshing(true);
        refreshListener.onRefresh();
    }
}
