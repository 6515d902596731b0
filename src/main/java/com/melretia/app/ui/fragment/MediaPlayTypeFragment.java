/*
 * Shows a fixed list of media items in a two-column grid with no refresh or paging; the data is
 * pushed in from outside through updatePageData. That call can come before the view exists, so the
 * list is kept in pendingData. initView applies it once the adapter is built, or updatePageData
 * applies it at once if the adapter already exists. Taps open the audio or video detail screen
 * depending on the page id read from the arguments.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.base.BaseLazyFragment;
import com.melretia.app.bean.response.MediaPlayResp;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.ui.activity.MediaPlayDetailActivity;
import com.melretia.app.ui.adapter.MediaPlayAdapter;

import java.util.List;

public class MediaPlayTypeFragment extends BaseLazyFragment {

    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    /**
     * Latest list handed to updatePageData, held so a call made before initView is not lost.
     */
    private List<MediaPlayResp.DataBean.DataListBean> pendingData;
    private MediaPlayAdapter adapter;

    private String pageId;

    private void initView() {
        RecyclerViewHelper.initRecyclerViewWithGrid(getActivity(), rvRefreshList, 2);
        adapter = RecyclerViewHelper.initBaseQuickAdapter(new MediaPlayAdapter(), rvRefreshList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MediaPlayResp.DataBean.DataListBean mediaItem = MediaPlayTypeFragment.this.adapter.getItem(position);
                // getItem yields null for a position outside the data, and the tap is then
                // ignored.
                if (mediaItem == null) {
                    return;
                }

                // Constant-first comparison, so a null pageId opens video rather than throwing.
                if ("11".equals(pageId)) {
                    MediaPlayDetailActivity.startActivityAudio(getActivity(), mediaItem.getId());
                } else {
                    MediaPlayDetailActivity.startActivityVideo(getActivity(), mediaItem.getId());
                }

            }
        });

        // Replays data that arrived before the views existed.
        if (null != pendingData) {
            adapter.setNewData(pendingData);
            RecyclerViewHelper.showQuickAdapterEmptyIfNeed(adapter);
        }
    }

    public static MediaPlayTypeFragment newInstance(String pageId) {
        MediaPlayTypeFragment fragment = new MediaPlayTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_id", pageId);
        fragment.setArguments(bundle);

        return fragment;
    }



    @Override
    protected void initViews(Bundle savedInstanceState, View contentView) {
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media_play_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            pageId = getArguments().getString("page_id");
        }
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
    }


    /**
     * Returns this so it can be chained onto creation, e.g. newInstance(id).updatePageData(list).
     */
    public MediaPlayTypeFragment updatePageData(List<MediaPlayResp.DataBean.DataListBean> currentPageData) {
        pendingData = currentPageData;

        // adapter is null until initView runs; then only pendingData is updated.
        if (null != adapter) {
            adapter.setNewData(currentPageData);
            RecyclerViewHelper.showQuickAdapterEmptyIfNeed(adapter);
        }

        return this;
    }
}
