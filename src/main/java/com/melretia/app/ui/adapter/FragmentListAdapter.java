/*
 * Supplies a ViewPager with fragments from a list passed at construction, using
 * FragmentStatePagerAdapter so pages far from the current one are destroyed with their state
 * saved. Position lookups defer to the base class, which treats existing pages as unchanged.
 */
package com.melretia.app.ui.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentStatePagerAdapter {

    private List<? extends Fragment> fragments;

    public FragmentListAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public FragmentListAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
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
