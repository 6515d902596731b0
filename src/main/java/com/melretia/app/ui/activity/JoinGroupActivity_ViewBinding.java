/*
 * Looks up the refresh layout and image view by id into JoinGroupActivity's fields, with no click
 * handlers attached. unbind nulls both fields and the target, and throws IllegalStateException if
 * it is called again.
 */
package com.melretia.app.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class JoinGroupActivity_ViewBinding<T extends JoinGroupActivity> implements Unbinder {
    protected T target;

    public JoinGroupActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.ivJoinGroup = Utils.findRequiredViewAsType(source, R.id.ivJoinGroup, "field 'ivJoinGroup'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.srlRefresh = null;
        target.ivJoinGroup = null;

        this.target = null;
    }
}
