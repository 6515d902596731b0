/*
 * Hosts the market home tab: a scrollable tab strip over a view pager of seven child list pages,
 * plus a function icon that opens market search. initViews creates the page fragments. The
 * adapter, tabs and pager are wired only in onFirstUserVisible, which opens on index 1.
 * currentPosition follows the selected page and routes the parent's visible and invisible
 * callbacks to that one child.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.melretia.app.R;
import com.melretia.app.base.BaseHomeNavFragment;
import com.melretia.app.base.BaseLazyFragment;
import com.melretia.app.ui.activity.CoinMarketSearchActivity;
import com.melretia.app.ui.adapter.CoinDetailPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NavCoinMarketFragment extends BaseHomeNavFragment {

    /**
     * Tab titles handed to the pager adapter with the pages; their count also sets the offscreen
     * limit.
     */
    @BindArray(R.array.quotation_list_type)
    String[] mFragmentTitleArray;

    @BindView(R.id.tlQuotationType)
    TabLayout tlQuotationType;

    @BindView(R.id.vpQuotationPage)
    ViewPager vpQuotationPage;

    private List<BaseLazyFragment> pages;
    /**
     * Index of the selected page, changed by the page-change listener and used to pick which child
     * gets visibility calls.
     */
    private int currentPosition;

    public static NavCoinMarketFragment newInstance() {
        NavCoinMarketFragment fragment = new NavCoinMarketFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View contentView) {
        setFunctionIcon(contentView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoinMarketSearchActivity.startActivity(getActivity());
            }
        });

        pages = new ArrayList<>();

        // List order is pager order, so index 1 is the first CoinRankFragment and index 4 the
        // first CoinMarketFragment.
        pages.add(CoinMarketOptionFragment.newInstance());
        pages.add(CoinRankFragment.newInstance(1));
        pages.add(CoinRankFragment.newInstance(4));
        pages.add(CoinRankFragment.newInstance(5));


        pages.add(CoinMarketFragment.newInstance(0));
        pages.add(CoinMarketFragment.newInstance(1));
        pages.add(CoinMarketFragment.newInstance(3));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nav_coin_market;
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

        CoinDetailPagerAdapter mAdapter = new CoinDetailPagerAdapter(getChildFragmentManager(), pages, mFragmentTitleArray);
        // With N titles the limit is N - 1, so every page stays attached once created and none is
        // rebuilt on a swipe.
        vpQuotationPage.setOffscreenPageLimit(mFragmentTitleArray.length - 1);
        vpQuotationPage.setAdapter(mAdapter);

        // Opens on the second page, CoinRankFragment.newInstance(1), instead of the first.
        currentPosition = 1;
        vpQuotationPage.setCurrentItem(currentPosition);

        tlQuotationType.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String title : mFragmentTitleArray) {
            tlQuotationType.addTab(tlQuotationType.newTab().setText(title));
        }
        // Links tabs and pager so selecting either moves the other; tab texts then come from the
        // adapter's page titles.
        tlQuotationType.setupWithViewPager(vpQuotationPage);

        vpQuotationPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition in step with the shown page so visibility forwarding
                // reaches it.
                currentPosition = position;
            }
        });
    }

    // 将可见性变化转发给当前选中的页面

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();

        // Only the selected child is told; e.g. leaving while on index 3 calls onUserInvisible on
        // pages.get(3) alone.
        pages.get(currentPosition).onUserInvisible();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();

        // Indexes pages with currentPosition, which stays 0 until onFirstUserVisible sets it to 1,
        // so pages from initViews must already exist.
        pages.get(currentPosition).onUserVisible();
    }


}
