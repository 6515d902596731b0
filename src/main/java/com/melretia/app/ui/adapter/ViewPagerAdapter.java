/*
 * Pages a list of fragments but keeps every one attached: instantiateItem shows a page and records
 * its fragment tag, and destroyItem hides it. setNewFragments uses those tags to remove all
 * current fragments before swapping in a new list, and getItemPosition returning POSITION_NONE
 * makes notifyDataSetChanged rebuild every page from that list.
 */
package com.melretia.app.ui.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v13.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {


    private FragmentManager fragmentManager;
    private List<String> titles;
    private List<? extends Fragment> fragments;
    // tags of the fragments added in instantiateItem
    private List<String> tags = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // hide the fragment instead of detaching it
        if (fragments.size() > position) {

            // The bounds check skips positions beyond the current list, for example after
            // setNewFragments installs a shorter one.
            Fragment item = fragments.get(position);

            fragmentManager.beginTransaction().hide(item).commitAllowingStateLoss();

        }
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    private static String buildSwitcherTag(int viewId, long id) {
        // Matches FragmentPagerAdapter's own tag format, so with pager id 7 and item id 2 the tag
        // is android:switcher:7:2 and findFragmentByTag locates the fragment the base class added.
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        tags.add(buildSwitcherTag(container.getId(), getItemId(position)));

        Fragment item = (Fragment) super.instantiateItem(container, position);


        fragmentManager
                .beginTransaction()
                .show(item)
                .commitAllowingStateLoss();


        return item;
    }


    public void setNewFragments(List<Fragment> fragments) {
        if (this.tags != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < this.tags.size(); i++) {
                transaction.remove(fragmentManager.findFragmentByTag(this.tags.get(i)));
            }
            transaction.commitAllowingStateLoss();
            // Running the removals at once, before notifyDataSetChanged, means the later
            // instantiateItem calls find no old fragment under those tags and ask getItem for the
            // new ones.
            fragmentManager.executePendingTransactions();
            this.tags.clear();
        }

        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
