/*
 * Connects a CoinRankDetailActivity to its layout. Each annotated view field is looked up by id
 * and cast to its declared type, and the tab title string array is loaded from resources. unbind
 * clears the view fields and then the target, so a second unbind call throws.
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

public class CoinRankDetailActivity_ViewBinding<T extends CoinRankDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required. A missing id or wrong view type fails here with an exception that
     * names the field, before initData can touch the views.
     */
    public CoinRankDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tlCoinDetailTitle = Utils.findRequiredViewAsType(source, R.id.tlCoinDetailTitle, "field 'tlCoinDetailTitle'", TabLayout.class);
        target.vpCoinDetail = Utils.findRequiredViewAsType(source, R.id.vpCoinDetail, "field 'vpCoinDetail'", ViewPager.class);
        target.lcPriceTurnover = Utils.findRequiredViewAsType(source, R.id.lcPriceTurnover, "field 'lcPriceTurnover'", LineChart.class);
        target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tvCoinName, "field 'tvCoinName'", TextView.class);
        target.tvCoinRatio = Utils.findRequiredViewAsType(source, R.id.tvCoinRatio, "field 'tvCoinRatio'", TextView.class);
        target.tvCoinPrice = Utils.findRequiredViewAsType(source, R.id.tvCoinPrice, "field 'tvCoinPrice'", TextView.class);
        target.tvCoinPriceDollar = Utils.findRequiredViewAsType(source, R.id.tvCoinPriceDollar, "field 'tvCoinPriceDollar'", TextView.class);
        target.tvCoinPriceTurnover = Utils.findRequiredViewAsType(source, R.id.tvCoinPriceTurnover, "field 'tvCoinPriceTurnover'", TextView.class);

        Resources res = source.getResources();
        // The titles come from resources rather than the view tree, so this field is not among
        // those cleared by unbind.
        target.mFragmentTitleArray = res.getStringArray(R.array.rang_coin_detail_function_title);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, which makes this check reject a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tlCoinDetailTitle = null;
        target.vpCoinDetail = null;
        target.lcPriceTurnover = null;
        target.tvCoinName = null;
        target.tvCoinRatio = null;
        target.tvCoinPrice = null;
        target.tvCoinPriceDollar = null;
        target.tvCoinPriceTurnover = null;

        this.target = null;
    }
}
