/*
 * Feeds a ViewPager with fragments from a caller-supplied list and tab titles from a parallel
 * array; the page count comes from the list alone, so titles needs an entry for each fragment or
 * getPageTitle throws ArrayIndexOutOfBoundsException.
 */
package com.melretia.app.ui.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import java.util.List;

public class CoinDetailPagerAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> fragments;
    private String[] titles;


    public CoinDetailPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
