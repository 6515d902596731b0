/*
 * Binds the ranking list's SwipeRefreshLayout and RecyclerView into CoinRankFragment and clears
 * them on unbind. It holds the target from construction until the first unbind and throws if
 * unbind is called again.
 */
package com.melretia.app.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class CoinRankFragment_ViewBinding<T extends CoinRankFragment>
        implements Unbinder {
    protected T target;

    public CoinRankFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the layout lacks that id or the view
        // has another type.
        target.srlRankType = Utils.findRequiredViewAsType(source, R.id.srlRankType, "field 'srlRankType'", SwipeRefreshLayout.class);
        target.rvRankType = Utils.findRequiredViewAsType(source, R.id.rvRankType, "field 'rvRankType'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.srlRankType = null;
        target.rvRankType = null;

        this.target = null;
    }
}
