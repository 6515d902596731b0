/*
 * Connects HomeSearchActivity to its layout. The constructor looks up the tab bar, pager and
 * search box by id into the activity's fields, and routes clicks on the search icon to
 * bindClickEvent through a debouncing listener. unbind reverses this by nulling the fields,
 * detaching the listener and dropping the target, so a second call throws IllegalStateException.
 */
package com.melretia.app.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class HomeSearchActivity_ViewBinding<T extends HomeSearchActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener set on the search icon.
     */
    private View viewSearch;

    public HomeSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description if the view is missing or of another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'bindClickEvent'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindClickEvent(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabLayout = null;
        target.viewPager = null;
        target.etSearchContent = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;

        this.target = null;
    }
}
