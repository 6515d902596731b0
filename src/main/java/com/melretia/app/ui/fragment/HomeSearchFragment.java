/*
 * Shows one tab of search results whose loading is driven by the host activity, not by a
 * presenter. HomeSearchActivity pushes data in through updatePageFirst, updatePageMore and
 * updatePageError, and load-more requests go back to its loadMoreData. The page title from the
 * arguments decides which detail screen a tapped result opens.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.base.BaseFragment;
import com.melretia.app.bean.response.HomeSearchResp;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.module.ViewUtils;
import com.melretia.app.ui.activity.HomeSearchActivity;
import com.melretia.app.ui.activity.MediaPlayDetailActivity;
import com.melretia.app.ui.activity.NewsRecentDetailActivity;
import com.melretia.app.ui.adapter.HomeSearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchFragment extends BaseFragment {
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    private HomeSearchAdapter searchAdapter;

    /**
     * Read from the "page_title" argument in onCreate, and compared in the click handler to choose
     * the video detail screen.
     */
    private String pageTitle;


    private void initListView() {
        RecyclerViewHelper.initRecyclerViewWithLinear(getActivity(), rvRefreshList);
        searchAdapter = RecyclerViewHelper.initBaseQuickAdapterMore(new HomeSearchAdapter(), rvRefreshList, new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Load-more is forwarded only when the host is a HomeSearchActivity; with any
                // other host, or none, the request is dropped.
                if (getActivity() != null && getActivity() instanceof HomeSearchActivity) {
                    ((HomeSearchActivity)getActivity()).loadMoreData();
                }
            }
        });

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Results on the tab whose title matches this string open the video detail screen;
                // every other tab opens the news detail screen with the same id.
                if ("视听".equals(pageTitle)) {
                    MediaPlayDetailActivity.startActivityVideo(getActivity(), searchAdapter.getItem(position).getId());
                } else {
                    NewsRecentDetailActivity.startActivity(getActivity(), searchAdapter.getItem(position).getId());
                }
            }
        });

    }


    /**
     * ========================================================================
     * Init about
     * ========================================================================
     */

    public static HomeSearchFragment newInstance(String pageTitle) {
        HomeSearchFragment fragment = new HomeSearchFragment();
        Bundle args = new Bundle();
        args.putString("page_title", pageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View rootView) {
        initListView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageTitle = getArguments().getString("page_title");
        }
    }

    public void updatePageError() {
        // Ends the load-more state with the error flags, through the helper overload that takes no
        // refresh layout.
        RecyclerViewHelper.setLoadCompleted(searchAdapter, false, true);
    }

    public void updatePageFirst(List<HomeSearchResp.DataListBean> list) {
        // A null list becomes an empty one, so the adapter is cleared instead of keeping old
        // results.
        searchAdapter.setNewData(list == null ? new ArrayList<HomeSearchResp.DataListBean>(0) : list);
        RecyclerViewHelper.showQuickAdapterEmptyIfNeed(searchAdapter);
        // isLoadFinished gets the original list, so a null first page is judged by that helper and
        // not by the empty list that replaced it.
        RecyclerViewHelper.setLoadCompleted(searchAdapter, ViewUtils.isLoadFinished(list, 5), false); //一次只加载5个，小于5个时认为已经加载完
    }

    public void updatePageMore(List<HomeSearchResp.DataListBean> list) {
        searchAdapter.addData(list == null ? new ArrayList<HomeSearchResp.DataListBean>(0) : list);
        // Later pages use the one-argument isLoadFinished instead of the explicit size of 5 used
        // for the first page.
        RecyclerViewHelper.setLoadCompleted(searchAdapter, ViewUtils.isLoadFinished(list), false);
    }
}
