/*
 * Fills BonusExchangeRecordActivity's refresh layout and list fields by id from the source view,
 * failing on a missing or mistyped view, and clears both in unbind.
 */
package com.melretia.app.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class BonusExchangeRecordActivity_ViewBinding<T extends BonusExchangeRecordActivity> implements Unbinder {
	protected T target;

	public BonusExchangeRecordActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
		target.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because target is set to null at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.srlRefresh = null;
		target.rvRefreshList = null;

		this.target = null;
	}
}
