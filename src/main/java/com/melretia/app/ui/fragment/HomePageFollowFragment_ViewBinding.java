/*
 * Binds the follow feed's SwipeRefreshLayout and RecyclerView after the need-login base binding
 * has bound its own views, and nulls them on unbind. unbind copies target into a local before
 * calling super.unbind() and clears these two fields through that local.
 */
package com.melretia.app.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.melretia.app.R;
import com.melretia.app.base.BaseNeedLoginTabFragment_ViewBinding;

public class HomePageFollowFragment_ViewBinding<T extends HomePageFollowFragment>
        extends BaseNeedLoginTabFragment_ViewBinding<T> {
    public HomePageFollowFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup fails with an error naming the field if the layout lacks the id or the view
        // has a different type.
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
