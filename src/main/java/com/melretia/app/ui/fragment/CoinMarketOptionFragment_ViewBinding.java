/*
 * Binds CoinMarketOptionFragment's swipe-refresh layout and recycler view after the need-login
 * base binding has bound its own views, and clears both on unbind. unbind copies target into a
 * local before super.unbind() and clears these two fields through that local.
 */
package com.melretia.app.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melretia.app.R;
import com.melretia.app.base.BaseNeedLoginTabFragment_ViewBinding;

public class CoinMarketOptionFragment_ViewBinding<T extends CoinMarketOptionFragment>
        extends BaseNeedLoginTabFragment_ViewBinding<T> {
    public CoinMarketOptionFragment_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails with an error naming the field if the layout has no view
        // with this id or it has the wrong type.
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.srlRefresh = null;
        target.rvRefreshList = null;
    }
}
