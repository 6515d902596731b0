/*
 * Wires the coin market fragment to its layout: the constructor finds the tab strip and view pager
 * in the root view, failing if either is missing or of another type, and copies the quotation type
 * titles from resources. unbind then drops the view references.
 */
package com.melretia.app.ui.fragment;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class NavCoinMarketFragment_ViewBinding<T extends NavCoinMarketFragment> implements Unbinder {
  protected T target;

  public NavCoinMarketFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tlQuotationType = Utils.findRequiredViewAsType(source, R.id.tlQuotationType, "field 'tlQuotationType'", TabLayout.class);
    target.vpQuotationPage = Utils.findRequiredViewAsType(source, R.id.vpQuotationPage, "field 'vpQuotationPage'", ViewPager.class);

    Resources res = source.getResources();
    target.mFragmentTitleArray = res.getStringArray(R.array.quotation_list_type);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tlQuotationType = null;
    target.vpQuotationPage = null;

    this.target = null;
  }
}
