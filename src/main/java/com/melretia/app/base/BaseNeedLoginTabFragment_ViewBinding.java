/*
 * Binds the optional vsNeedLoginHint stub from the given root view onto the fragment, and clears
 * it again on unbind.
 */
package com.melretia.app.base;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class BaseNeedLoginTabFragment_ViewBinding<T extends BaseNeedLoginTabFragment> implements Unbinder {
  protected T target;

  public BaseNeedLoginTabFragment_ViewBinding(T target, View source) {
    this.target = target;

    // This is an optional binding, so a layout without vsNeedLoginHint leaves the field null
    // instead of failing.
    target.vsNeedLoginHint = Utils.findOptionalViewAsType(source, R.id.vsNeedLoginHint, "field 'vsNeedLoginHint'", ViewStub.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vsNeedLoginHint = null;

    this.target = null;
  }
}
