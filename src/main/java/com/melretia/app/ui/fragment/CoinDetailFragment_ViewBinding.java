/*
 * Butter Knife binding for CoinDetailFragment: the constructor assigns each of its ten view fields
 * from the inflated layout, and unbind sets them all back to null so the fragment stops holding
 * the views. Each binding is single-use: a second unbind throws.
 */
package com.melretia.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;
import com.melretia.app.view.CoinUrlShowLayout;

public class CoinDetailFragment_ViewBinding<T extends CoinDetailFragment> implements Unbinder {
    protected T target;

    public CoinDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source or the view has another type, so the layout must contain all ten ids.
        target.tvCoinEnglishName = Utils.findRequiredViewAsType(source, R.id.tvCoinEnglishName, "field 'tvCoinEnglishName'", TextView.class);
        target.tvCoinChineseName = Utils.findRequiredViewAsType(source, R.id.tvCoinChineseName, "field 'tvCoinChineseName'", TextView.class);
        target.tvCoinCirculateCount = Utils.findRequiredViewAsType(source, R.id.tvCoinCirculateCount, "field 'tvCoinCirculateCount'", TextView.class);
        target.tvCoinCirculateRatio = Utils.findRequiredViewAsType(source, R.id.tvCoinCirculateRatio, "field 'tvCoinCirculateRatio'", TextView.class);
        target.tvCoinCirculateValue = Utils.findRequiredViewAsType(source, R.id.tvCoinCirculateValue, "field 'tvCoinCirculateValue'", TextView.class);
        target.tvCoinReleaseCount = Utils.findRequiredViewAsType(source, R.id.tvCoinReleaseCount, "field 'tvCoinReleaseCount'", TextView.class);
        target.tvCoinReleaseDate = Utils.findRequiredViewAsType(source, R.id.tvCoinReleaseDate, "field 'tvCoinReleaseDate'", TextView.class);
        target.tvCoinValueRank = Utils.findRequiredViewAsType(source, R.id.tvCoinValueRank, "field 'tvCoinValueRank'", TextView.class);
        target.cuslWhiteUrlLayout = Utils.findRequiredViewAsType(source, R.id.cuslWhiteUrlLayout, "field 'cuslWhiteUrlLayout'", CoinUrlShowLayout.class);
        target.cuslSearchUrlLayout = Utils.findRequiredViewAsType(source, R.id.cuslSearchUrlLayout, "field 'cuslSearchUrlLayout'", CoinUrlShowLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: it is null only after unbind, so a repeated call fails
        // here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvCoinEnglishName = null;
        target.tvCoinChineseName = null;
        target.tvCoinCirculateCount = null;
        target.tvCoinCirculateRatio = null;
        target.tvCoinCirculateValue = null;
        target.tvCoinReleaseCount = null;
        target.tvCoinReleaseDate = null;
        target.tvCoinValueRank = null;
        target.cuslWhiteUrlLayout = null;
        target.cuslSearchUrlLayout = null;

        // Dropping the reference last releases the fragment and marks the binding cleared.
        this.target = null;
    }
}
