/*
 * Wires the home page fragment to its layout: the constructor finds the tabLayout and viewPager
 * views by id, failing if either is missing or of another type, and loads the home page tab titles
 * from a string array resource. unbind drops the view references.
 */
package com.melretia.app.ui.fragment;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class NavHomePageFragment_ViewBinding<T extends NavHomePageFragment> implements Unbinder {
  protected T target;

  public NavHomePageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

    Resources res = source.getResources();
    target.TITLE_FRAGMENT_ARRAY = res.getStringArray(R.array.title_home_page);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
