/*
 * Fills the detail activity's bound fields by looking up each view id in the given source view,
 * and loads the tab-title string array from resources. Every lookup is required, so a layout
 * missing one of these ids fails at bind time. unbind nulls the view fields, and a second unbind
 * throws.
 */
package com.melretia.app.ui.activity;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melretia.app.R;

public class CoinMarketDetailActivity_ViewBinding<T extends CoinMarketDetailActivity> implements Unbinder {
  protected T target;

  /**
   * All lookups and the resource read happen here at once, so the activity's bound fields are
   * usable only after this constructor has run.
   */
  public CoinMarketDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tlCoinDetailTitle = Utils.findRequiredViewAsType(source, R.id.tlCoinDetailTitle, "field 'tlCoinDetailTitle'", TabLayout.class);
    target.vpCoinDetail = Utils.findRequiredViewAsType(source, R.id.vpCoinDetail, "field 'vpCoinDetail'", ViewPager.class);
    target.lcPriceTurnover = Utils.findRequiredViewAsType(source, R.id.lcPriceTurnover, "field 'lcPriceTurnover'", LineChart.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tvCoinName, "field 'tvCoinName'", TextView.class);
    target.tvCoinRatio = Utils.findRequiredViewAsType(source, R.id.tvCoinRatio, "field 'tvCoinRatio'", TextView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tvPriceType, "field 'tvPriceType'", TextView.class);
    target.tvCoinPrice = Utils.findRequiredViewAsType(source, R.id.tvCoinPrice, "field 'tvCoinPrice'", TextView.class);
    target.tvCoinPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvCoinPriceTotal, "field 'tvCoinPriceTotal'", TextView.class);
    target.tvCoinDollar = Utils.findRequiredViewAsType(source, R.id.tvCoinDollar, "field 'tvCoinDollar'", TextView.class);
    target.tvCoinPriceDollar = Utils.findRequiredViewAsType(source, R.id.tvCoinPriceDollar, "field 'tvCoinPriceDollar'", TextView.class);
    target.tvCoinPriceTurnover = Utils.findRequiredViewAsType(source, R.id.tvCoinPriceTurnover, "field 'tvCoinPriceTurnover'", TextView.class);

    Resources res = source.getResources();
    // Read from the source view's resources, not found in the layout, which is why unbind leaves
    // this array in place.
    target.mFragmentTitleArray = res.getStringArray(R.array.rang_coin_detail_function_title);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing twice is rejected, since target is set to null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tlCoinDetailTitle = null;
    target.vpCoinDetail = null;
    target.lcPriceTurnover = null;
    target.tvCoinName = null;
    target.tvCoinRatio = null;
    target.tvPriceType = null;
    target.tvCoinPrice = null;
    target.tvCoinPriceTotal = null;
    target.tvCoinDollar = null;
    target.tvCoinPriceDollar = null;
    target.tvCoinPriceTurnover = null;

    // Dropping the reference to the activity makes any later unbind hit the check above.
    this.target = null;
  }
}
