/*
 * Shows the hot tab of the home page: a banner header above one list that mixes hot news rows with
 * a single group row of hot authors, each author having a follow button. initViews builds the list
 * and the presenters, the first visible moment starts a refresh through refreshAction, and
 * HomeHotPresenter answers through the View callbacks, with fillHotData rebuilding the rows.
 * hotAuthorPosition is shared state telling getHotAuthors and the row lookups where the author
 * group sits. Follow taps, loadFollowAddResult and subFollowStateChangedEvent cooperate through
 * followingPosition, which holds -1 while no follow request is in flight.
 */
package com.melretia.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd.CircularProgressButton;
import com.melretia.app.R;
import com.melretia.app.account.EventUtils;
import com.melretia.app.account.ImageUtils;
import com.melretia.app.base.BaseLazyFragment;
import com.melretia.app.bean.common.HadFollowBean;
import com.melretia.app.bean.event.FollowStateChangedEvent;
import com.melretia.app.bean.event.LoginStateChangedEvent;
import com.melretia.app.bean.local.HomePageHotGroupResp;
import com.melretia.app.bean.response.HomePageHotResp;
import com.melretia.app.module.RecyclerViewHelper;
import com.melretia.app.module.ViewUtils;
import com.melretia.app.presenter.FollowPresenter;
import com.melretia.app.presenter.HomeHotPresenter;
import com.melretia.app.contract.FollowAddContract;
import com.melretia.app.contract.HomePageHotContract;
import com.melretia.app.ui.activity.AuthorInfoActivity;
import com.melretia.app.ui.activity.NewsRecentDetailActivity;
import com.melretia.app.ui.adapter.AuthorHotAdapter;
import com.melretia.app.ui.adapter.HomePageHotAdapter;
import com.melretia.app.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageHotFragment extends BaseLazyFragment implements FollowAddContract.View, HomePageHotContract.View {
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;

    private HomePageHotAdapter hotPageAdapter;
    private Banner banner;

    /**
     * Refresh callback returned by RecyclerViewHelper; onFirstUserVisible and the login event call
     * it directly to reload the first page.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshAction;
    private HomePageHotContract.Presenter hotPagePresenter;
    private FollowAddContract.Presenter followPresenter;

    /**
     * Data index where the author group goes when there are more than five news items, so five
     * news rows come before it.
     */
    private int hotAuthorInsertPosition = 5; //热门作者插入的位置
    /**
     * Data index of the author group after the last fillHotData; getHotAuthors reads it directly,
     * and the row lookups add one to it for the header.
     */
    private int hotAuthorPosition;
    /**
     * Index of the author whose follow request is pending, or -1 when none; reset to -1 in
     * initViews and after every result, and taps are ignored while it is not negative.
     */
    private int followingPosition;
    /**
     * Progress value the follow button had before the request, restored when the request fails.
     */
    private int followingState;

    /**
     * Rebuilds all rows from a first-page response. With eight news items, indexes 0 to 4 become
     * news rows, the author group is inserted at data index 5 and news 5 to 7 follow, so
     * hotAuthorPosition stays 5. With three news items the loop never reaches 5, so the group is
     * appended and hotAuthorPosition becomes 3, its real index; with no news it becomes 0. Authors
     * and news must be non-null here.
     */
    private void fillHotData(final List<HomePageHotResp.DataBean.BannerBean> banners,
                             List<HomePageHotResp.DataBean.HotAuthorBean> hotAuthors,
                             List<HomePageHotResp.DataBean.HotNewsBean> hotNews) {

        // A null or empty banner list leaves the banner untouched; it is reconfigured and
        // restarted only when there are images.
        if (banners != null && banners.size() > 0) {
            List<String> bannerUrls = new ArrayList<>(banners.size());
            for (HomePageHotResp.DataBean.BannerBean item : banners) {
                bannerUrls.add(item.getCover_url());
            }

            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(bannerUrls);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The click position indexes the captured banners list, which lines up with
                    // bannerUrls because both follow the same order.
                    NewsRecentDetailActivity.startActivity(getActivity(), banners.get(position).getUrl());
                }
            });
            banner.start();
        }

        hotAuthorPosition = hotAuthorInsertPosition;
        boolean isHadInsertHotAuthor = false;
        List<HomePageHotGroupResp> itemList = new ArrayList<>(hotNews.size());
        for (int index = 0; index < hotNews.size(); index += 1) {
            if (index == hotAuthorPosition) {
                isHadInsertHotAuthor = true;
                itemList.add(new HomePageHotGroupResp(hotAuthors));
            }

            itemList.add(new HomePageHotGroupResp(hotNews.get(index)));
        }
        if (!isHadInsertHotAuthor) {
            itemList.add(new HomePageHotGroupResp(hotAuthors));
            hotAuthorPosition = hotNews.size(); //设置为末尾
        }
        // setNewData replaces every row, so pages added by load-more are dropped on refresh.
        hotPageAdapter.setNewData(itemList);
    }



    /**
     * Wires pull-to-refresh to the first-page load and scrolling to the next-page load, and sets
     * up the nested author list through HomePageHotAdapter's init callback. The presenters are
     * assigned later in initViews; these runnables read them only when they fire.
     */
    private void initListView() {
        refreshAction = RecyclerViewHelper.initSwipeRefreshLayout(srlRefresh, new Runnable() {
            @Override
            public void run() {
                hotPagePresenter.loadFirstData();
            }
        });

        RecyclerViewHelper.initRecyclerViewWithLinear(getActivity(), rvRefreshList);
        hotPageAdapter = RecyclerViewHelper.initBaseQuickAdapterMore(
                new HomePageHotAdapter(new HomePageHotAdapter.OnInitListener() {
                    @Override
                    public void onInit(final AuthorHotAdapter authorAdapter) {
                        authorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                HomePageHotResp.DataBean.HotAuthorBean item = authorAdapter.getItem(position);
                                if (item != null) {
                                    AuthorInfoActivity.startPage(getActivity(), item.getId());
                                }
                            }
                        });

                        authorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                if (view.getId() == R.id.btnFollow) {
                                    HomePageHotResp.DataBean.HotAuthorBean item = authorAdapter.getItem(position);
                                    // The tap is accepted only when the author exists and no other
                                    // follow request is pending, so a second button cannot start
                                    // while one is animating.
                                    if (item != null && followingPosition < 0) {
                                        followingPosition = position;
                                        CircularProgressButton followBtn = (CircularProgressButton) view;
                                        // Saved before the progress animation starts so a failed
                                        // request can put the button back.
                                        followingState = followBtn.getProgressState();
                                        followBtn.setStateProgressWithAnim();
                                        followPresenter.loadFollowAdd(item.getId());
                                    }
                                }
                            }
                        });
                    }
                }), rvRefreshList, new BaseQuickAdapter.RequestLoadMoreListener() {

                    @Override
                    public void onLoadMoreRequested() {
                        hotPagePresenter.loadMoreData();
                    }
                });

        // The header occupies RecyclerView position 0, which is why the author row lookups use
        // hotAuthorPosition plus one.
        hotPageAdapter.addHeaderView(createHeaderView());
        hotPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomePageHotGroupResp item = hotPageAdapter.getItem(position);
                // Only news rows open a detail page; the author group row has no news bean, so a
                // tap on it does nothing.
                if (item.getHotNewsBean() != null) {
                    NewsRecentDetailActivity.startActivity(getActivity(), hotPageAdapter.getItem(position).getHotNewsBean().getId());
                }
            }
        });
    }

    private View createHeaderView() {
        // Inflated without a parent; the banner field is set only here, which is what the null
        // checks in onStart and onStop cover.
        View header = getActivity().getLayoutInflater().inflate(R.layout.header_home_page_hot, null);
        banner = header.findViewById(R.id.bannerHotImg);
        // 5,000 ms between slides.
        banner.setDelayTime(5_000);
        return header;
    }

    /**
     * Returns the author list held by the group row at hotAuthorPosition, or a new empty list when
     * the data is shorter than that index or the row has no author list; changes made to that
     * empty list are not kept.
     */
    private List<HomePageHotResp.DataBean.HotAuthorBean> getHotAuthors() {
        if (hotPageAdapter.getData().size() > hotAuthorPosition) {
            HomePageHotGroupResp item = hotPageAdapter.getItem(hotAuthorPosition);
            if (item != null && item.getHotAuthorList() != null) {
                return item.getHotAuthorList();
            }
        }

        return new ArrayList<>(0);
    }

    /**
     * Finds the nested author RecyclerView inside the author group row; callers treat null as
     * nothing to update.
     */
    private RecyclerView getHotAuthorRecycler() {
        //加一个占位View
        return ViewUtils.findRecyclerItemChildView(rvRefreshList, hotAuthorPosition + 1, R.id.rvHotAuthor);
    }

    private TextView getHotInfoTitle() {
        return ViewUtils.findRecyclerItemChildView(rvRefreshList, hotAuthorPosition + 1, R.id.tvInfoTitle);
    }

    /**
     * ========================================================================
     * Init about
     * ========================================================================
     */

    public static HomePageHotFragment newInstance() {
        HomePageHotFragment fragment = new HomePageHotFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * followingPosition must be reset here, because its default of 0 would make the follow tap
     * handler reject every tap. Registering on the event bus here pairs with unregisterEventBus in
     * onDestroy.
     */
    @Override
    protected void initViews(Bundle savedInstanceState, View rootView) {
        initListView();
        followingPosition = -1;
        hotPagePresenter = new HomeHotPresenter(this);
        followPresenter = new FollowPresenter(this);
        registerEventBus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_hot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();

        // The spinner is switched on before the callback is called directly, as it would be during
        // a user pull.
        srlRefresh.setRefreshing(true);
        refreshAction.onRefresh();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();

        //更新已关注数据
        List<HomePageHotResp.DataBean.HotAuthorBean> hotAuthors = getHotAuthors();
        // Walks backwards so that removing an entry does not shift the indexes still to be
        // visited. Authors for which ViewUtils.hadFollow is true are removed from the list that
        // getHotAuthors returned, for example authors marked by subFollowStateChangedEvent.
        for (int index = getHotAuthors().size() - 1; index > -1; index -= 1) {
            if (ViewUtils.hadFollow(getHotAuthors().get(index).getHad_follow())) {
                hotAuthors.remove(index);
            }
        }

        RecyclerView recyclerView = getHotAuthorRecycler();
        TextView tvInfoTitle = getHotInfoTitle();
        if (recyclerView != null) {
            // Redraws the nested author list after pruning; the title above it is hidden once no
            // authors remain.
            recyclerView.getAdapter().notifyDataSetChanged();
            if (hotAuthors.size() == 0 && tvInfoTitle != null) {
                tvInfoTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner does not cycle while the
        // fragment is stopped.
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    /**
     * ========================================================================
     * Event Controller about
     * ========================================================================
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subLoginStateChangedEvent(LoginStateChangedEvent event) {
        // Skips the reload while a refresh is running, so a login change during loading does not
        // start a second first-page request.
        if (!srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(true);
            refreshAction.onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subFollowStateChangedEvent(FollowStateChangedEvent event) {
        // Updates the matching author's follow marker so onUserVisible can prune that author
        // later. Only the first author with the id is changed, and an empty id changes nothing.
        // Followed sets a marker with status "1"; unfollowed sets it to null.
        if (!TextUtils.isEmpty(event.getDataId())) {
            for (HomePageHotResp.DataBean.HotAuthorBean item : getHotAuthors()) {
                if (event.getDataId().equals(item.getId())) {
                    if (event.isFollowed()) {
                        HadFollowBean hadFollow = new HadFollowBean();
                        hadFollow.setStatus("1");
                        item.setHad_follow(hadFollow);
                    } else {
                        item.setHad_follow(null);
                    }

                    break;
                }
            }
        }
    }

    /**
     * ========================================================================
     * View about
     * ========================================================================
     */
    @Override
    public void loadDataError(String msg) {
        // After the toast, ends the refresh and load-more state through the helper with the error
        // flags.
        ToastUtils.showToast(getActivity(), msg);
        RecyclerViewHelper.setLoadCompleted(srlRefresh, hotPageAdapter, false, true);
    }

    @Override
    public void loadDataFinished(boolean loadFinish) {
        // loadFinish comes from the presenter and is passed on without the error flag.
        RecyclerViewHelper.setLoadCompleted(srlRefresh, hotPageAdapter, loadFinish, false);
    }


    @Override
    public void loadFirstDataCompleted(HomePageHotResp.DataBean dataBean) {
        // Null author or news lists become empty lists because fillHotData calls size on both; a
        // null banner list is handled inside fillHotData.
        fillHotData(
                dataBean.getBanner(),
                dataBean.getHot_author() == null ? new ArrayList<HomePageHotResp.DataBean.HotAuthorBean>(0) : dataBean.getHot_author(),
                dataBean.getHot_news() == null ? new ArrayList<HomePageHotResp.DataBean.HotNewsBean>(0) : dataBean.getHot_news());
    }

    @Override
    public void loadMoreDataCompleted(HomePageHotResp.DataBean dataBean) {
        // Later pages carry news only: the author group is not inserted again and
        // hotAuthorPosition is unchanged. A null news list adds nothing.
        if (dataBean.getHot_news() != null) {
            List<HomePageHotGroupResp> itemList = new ArrayList<>(dataBean.getHot_news().size());
            for (int index = 0; index < dataBean.getHot_news().size(); index += 1) {
                itemList.add(new HomePageHotGroupResp(dataBean.getHot_news().get(index)));
            }
            hotPageAdapter.addData(itemList);
        }
    }

    @Override
    public void loadFollowAddResult(boolean isSuccess, boolean isFollowed, String msg) {
        // The author list can change while the request runs, so the pending index is checked
        // against its current size before it is used.
        if (followingPosition >= 0 && followingPosition < getHotAuthors().size()) {
            RecyclerView recyclerView = getHotAuthorRecycler();
            if (recyclerView != null) {
                CircularProgressButton followBtn = ViewUtils
                        .findRecyclerItemChildView(recyclerView, followingPosition, R.id.btnFollow);
                if (followBtn != null) {
                    if (isSuccess) {
                        if (isFollowed) {
                            followBtn.setStateCompleteWithAnim();
                        } else {
                            followBtn.setStateIdleWithAnim();
                        }

                        // Announces the new follow state for this author's id through EventUtils.
                        EventUtils.sendFollowStateChangedEvent(getHotAuthors().get(followingPosition).getId(), isFollowed);
                    } else {
                        // On failure the button returns to the progress value saved when it was
                        // tapped.
                        followBtn.setProgress(followingState);
                    }
                }
            }
        }

        // The failure toast is shown even when the button could not be found.
        if (!isSuccess) {
            ToastUtils.showToast(getActivity(), msg);
        }

        //重置为无效索引
        followingPosition = -1;
    }

    /**
     * ========================================================================
     * 自定义的模型
     * ========================================================================
     */
    public class GlideImageLoader extends ImageLoader {
        /**
         * Passes each banner image to ImageUtils.displayImage; path is one of the cover URLs set
         * in fillHotData.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageUtils.displayImage(context, path, imageView);
        }
    }
}
