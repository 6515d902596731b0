/*
 * Hosts the media play section as a tab pager with two MediaPlayFragment pages, created with the
 * arguments "10" and "11". The page list is built in initViews, but the pager and tab strip are
 * handed to RecyclerViewHelper only in onFirstUserVisible. As a result, the tabs are set up the
 * first time this section is shown rather than when its view is created.
 */
package com.melretia.app.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import com.melretia.app.R;
import com.melretia.app.base.BaseFragment;
import com.melretia.app.base.BaseHomeNavFragment;
import com.melretia.app.util.DensityUtils;
import com.melretia.app.module.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NavMediaPlayFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NavMediaPlayFragment extends BaseHomeNavFragment {

    @BindArray(R.array.title_media_play)
    String[] TITLE_FRAGMENT_ARRAY;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<BaseFragment> fragments;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment NavMediaPlayFragment.
     */
    public static NavMediaPlayFragment newInstance() {
        NavMediaPlayFragment fragment = new NavMediaPlayFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public NavMediaPlayFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState, View rootView) {
        // This list must exist before onFirstUserVisible passes it to RecyclerViewHelper together
        // with the title array, so it is created here in initViews.
        fragments = new ArrayList<>(2);
        fragments.add(MediaPlayFragment.newInstance("10"));
        fragments.add(MediaPlayFragment.newInstance("11"));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nav_media_play;
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();

        // Wiring is deferred until the first time the fragment becomes visible to the user, not
        // done in initViews.
        RecyclerViewHelper.initViewPagerWithTabLayout(viewPager, tabLayout, getChildFragmentManager(),
                fragments, TITLE_FRAGMENT_ARRAY);
        // The left and right indicator arguments are both 20dp, converted with DensityUtils.dip2px
        // for the current activity.
        RecyclerViewHelper.initTabLayoutIndicatorWidth(tabLayout,
                DensityUtils.dip2px(getActivity(), 20), DensityUtils.dip2px(getActivity(), 20));
    }
}
