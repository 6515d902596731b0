/*
 * Static setup helpers for list and paging screens. They attach layout managers, dividers and item
 * animators to RecyclerViews, configure BaseQuickAdapter load-more and empty states, wire a
 * SwipeRefreshLayout to a Runnable, and connect fragment ViewPagers to TabLayouts.
 * setLoadCompleted reports each load's outcome back to an adapter set up by
 * initBaseQuickAdapterMore. Tab indicator width is adjusted through reflection on a TabLayout
 * internal field.
 */
package com.melretia.app.module;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melretia.app.R;
import com.melretia.app.ui.adapter.CoinDetailPagerAdapter;
import com.melretia.app.ui.adapter.FragmentListAdapter;

import java.lang.reflect.Field;
import java.util.List;

/**
 * RecyclerView, ViewPager and TabLayout setup helpers.
 */
public class RecyclerViewHelper {

    /**
     * Adds a vertical divider between RecyclerView items.
     */
    public static void addItemDecoration(Context context, RecyclerView recyclerView) {

        // The divider uses the app's own drawable instead of the theme's default list divider.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_recyclerview_item_divider);
        dividerDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerDecoration);
    }

    /**
     * Turns off the RecyclerView item animations.
     * @param recyclerView
     */
    public static void closeRecyclerViewDefaultAnimator(RecyclerView recyclerView) {
        // Requires an item animator that is a SimpleItemAnimator, as the default one is; a null or
        // different animator throws. Zero durations make updates apply at once, and turning off
        // change animations stops the cross-fade when an item is rebound.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Binds a BaseQuickAdapter to the RecyclerView without load more.
     *
     * @param baseQuickAdapter RecyclerAdapter
     * @param recyclerView RecyclerView
     * @param <T>
     * @return BaseQuickAdapter
     */
    public static <T extends BaseQuickAdapter> T initBaseQuickAdapter(T baseQuickAdapter, RecyclerView recyclerView) {

        // Attaches the adapter to the RecyclerView. The adapter keeps that view for later calls
        // such as setEmptyView by layout id.
        baseQuickAdapter.bindToRecyclerView(recyclerView);
        // The alpha-in load animation is applied to items as they are bound.
        baseQuickAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Fetching at the top and load more at the bottom are both off, so the list shows only the
        // data set on it.
        baseQuickAdapter.setUpFetchEnable(false);
        baseQuickAdapter.setEnableLoadMore(false);
        return baseQuickAdapter;
    }

    public static <T extends BaseQuickAdapter> T initBaseQuickAdapterMore(T baseQuickAdapter, RecyclerView recyclerView, BaseQuickAdapter.RequestLoadMoreListener listener) {

        baseQuickAdapter.bindToRecyclerView(recyclerView);
        baseQuickAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        baseQuickAdapter.setUpFetchEnable(false);
        baseQuickAdapter.setPreLoadNumber(1); //buffer item number
        // A null listener leaves load more without a callback. Unlike initBaseQuickAdapter, this
        // method does not switch load more off.
        if (listener != null) {
            baseQuickAdapter.setOnLoadMoreListener(listener, recyclerView);
        }
        return baseQuickAdapter;
    }

    public static void initRecyclerViewWithLinear(Context context, RecyclerView recyclerView) {

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public static void initRecyclerViewWithLinearHorizontal(Context context, RecyclerView recyclerView) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public static SwipeRefreshLayout.OnRefreshListener initSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, final Runnable runnable) {
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        // The listener only runs the Runnable. Because it is returned, callers can start the same
        // reload directly, but that does not show the spinner.
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> runnable.run();
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);

        return onRefreshListener;
    }

    public static void initRecyclerViewWithGrid(Context context, RecyclerView recyclerView, int spanCount) {

        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    /**
     * Stops refreshing and updates the adapter's load more state.
     * @param swipeRefreshLayout
     * @param adapter
     * @param isEmpty
     * @param isFailed
     */
    public static void setLoadCompleted(SwipeRefreshLayout swipeRefreshLayout, BaseQuickAdapter adapter, boolean isEmpty, boolean isFailed) {
        // The spinner stops in every case. isFailed is checked first, so it wins when both flags
        // are true.
        swipeRefreshLayout.setRefreshing(false);
        // A failed load shows the load-failed footer; a finished one ends or completes loading.
        if (isFailed) {
            adapter.loadMoreFail();
        } else {
            // loadMoreEnd(true) ends paging and hides the no-more-data footer. loadMoreComplete
            // lets reaching the list end again request another page.
            if (isEmpty) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Updates the adapter's load more state.
     * @param adapter
     * @param isEmpty
     * @param isFailed
     */
    public static void setLoadCompleted(BaseQuickAdapter adapter, boolean isEmpty, boolean isFailed) {
        // Applies the same outcome rules as the overload above, but leaves any SwipeRefreshLayout
        // untouched.
        if (isFailed) {
            adapter.loadMoreFail();
        } else {
            if (isEmpty) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Shows the empty view when the adapter has no data.
     * @param adapter
     */
    public static void showQuickAdapterEmptyIfNeed(BaseQuickAdapter adapter) {
        // Does nothing when data exists, so an empty view set earlier stays in place.
        // setHeaderAndEmpty(true) keeps a header visible alongside the empty view. Setting the
        // empty view by layout id needs the adapter bound to a RecyclerView, which
        // initBaseQuickAdapter does.
        if (adapter.getData().size() == 0) {
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(R.layout.include_load_empty);
        }
    }

    /**
     * Shows the wrap-content empty view when the adapter has no data.
     * @param adapter
     */
    public static void showQuickAdapterEmptyIfNeedWrap(BaseQuickAdapter adapter) {
        if (adapter.getData().size() == 0) {
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(R.layout.include_load_empty_wrap);
        }
    }

    public static void initViewPagerWithTabLayout(ViewPager viewPager, TabLayout tabLayout, FragmentManager fm,
                                                  List<? extends Fragment> fragmentList, String[] titles) {
        CoinDetailPagerAdapter viewPagerAdapter = new CoinDetailPagerAdapter(fm, fragmentList, titles);
        // Keeps every page alive. With 3 titles the limit is 2, so no fragment is destroyed when
        // switching tabs. With 1 title, the limit of 0 is raised to ViewPager's minimum of 1.
        viewPager.setOffscreenPageLimit(titles.length - 1); //Viewpager buffer page size
        viewPager.setAdapter(viewPagerAdapter);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.setupWithViewPager(viewPager);
    }

    public static void initViewPagerWithTabLayoutScrollable(ViewPager viewPager, TabLayout tabLayout, FragmentManager fm,
                                                  List<? extends Fragment> fragmentList, List<String> titleStrList) {

        // Copies the titles into an array of exact size and delegates, so both overloads behave
        // the same.
        String[] titles = new String[titleStrList.size()];
        titleStrList.toArray(titles);
        initViewPagerWithTabLayoutScrollable(viewPager, tabLayout, fm, fragmentList, titles);
    }

    public static void initViewPagerWithTabLayoutScrollable(ViewPager viewPager, TabLayout tabLayout, FragmentManager fm,
                                                  List<? extends Fragment> fragmentList, String[] titles) {
        CoinDetailPagerAdapter viewPagerAdapter = new CoinDetailPagerAdapter(fm, fragmentList, titles);
        viewPager.setOffscreenPageLimit(titles.length - 1); //Viewpager buffer page size
        viewPager.setAdapter(viewPagerAdapter);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Restores the RecyclerView item animations.
     * @param recyclerView
     */
    public static void openRecyclerViewDefaultAnimator(RecyclerView recyclerView) {
        // These values match RecyclerView's default ItemAnimator durations, undoing
        // closeRecyclerViewDefaultAnimator. The same SimpleItemAnimator requirement applies.
        recyclerView.getItemAnimator().setAddDuration(120);
        recyclerView.getItemAnimator().setChangeDuration(250);
        recyclerView.getItemAnimator().setMoveDuration(250);
        recyclerView.getItemAnimator().setRemoveDuration(120);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(true);
    }

    public static void initViewPager(ViewPager viewPager, FragmentManager fm, List<? extends Fragment> fragmentList) {

        // Uses the same keep-all-pages rule, sized from the fragment count. An empty list gives
        // -1, which ViewPager raises to 1.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1); //Viewpager buffer page size
        viewPager.setAdapter(new FragmentListAdapter(fm, fragmentList));
    }

    /**
     * Sets the TabLayout indicator width through the tab margins.
     * @param tabLayout
     * @param leftDip left margin(dp)
     * @param rightDip right margin(dp)
     */
    public static void initTabLayoutIndicatorWidth(TabLayout tabLayout, int leftDip, int rightDip) {

        // getDeclaredField searches only the runtime class itself. On a TabLayout subclass, or one
        // without mTabStrip, the field is not found and the method returns with no changes.
        Class<?> tablayout = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tablayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip == null) {
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            // The strip is the LinearLayout holding one child per tab. The indicator spans each
            // child's width, so narrowing a child narrows its indicator.
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if (ll_tab == null) {
            return;
        }

        // Dips become pixels through the system display metrics and are truncated, so 10 dp at
        // density 3.0 gives 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            // Padding is cleared so that the margins alone set the gap. Width 0 with weight 1
            // gives each tab an equal share of the strip, and the margins shrink the tab view
            // inside that share.
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
