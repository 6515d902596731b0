/*
 * Binds the profile TextView into CoinProfileFragment and clears it on unbind. The target is kept
 * until unbind so a second unbind can be detected.
 */
package com.melretia.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class CoinProfileFragment_ViewBinding<T extends CoinProfileFragment>
        implements Unbinder {
    protected T target;

    public CoinProfileFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvCoinProfile = Utils.findRequiredViewAsType(source, R.id.tvCoinProfile, "field 'tvCoinProfile'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCoinProfile = null;

        this.target = null;
    }
}
