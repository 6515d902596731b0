/*
 * Binds the two views that AboutUsActivity declares with @BindView. Each is looked up by id in the
 * source view, and binding fails if a view is missing or of the wrong type. unbind clears them
 * again.
 */
package com.melretia.app.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
	protected T target;

	public AboutUsActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
		target.ivAboutUs = Utils.findRequiredViewAsType(source, R.id.ivAboutUs, "field 'ivAboutUs'", ImageView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because target is set to null at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.srlRefresh = null;
		target.ivAboutUs = null;

		this.target = null;
	}
}
