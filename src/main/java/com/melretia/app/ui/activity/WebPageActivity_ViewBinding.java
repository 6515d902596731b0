/*
 * Binds llWebContainer from the layout into WebPageActivity, throwing if the id is absent, and
 * clears the field again on unbind.
 */
package com.melretia.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretia.app.R;

public class WebPageActivity_ViewBinding<T extends WebPageActivity> implements Unbinder {
  protected T target;

  public WebPageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.llWebContainer = Utils.findRequiredViewAsType(source, R.id.llWebContainer, "field 'llWebContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; calling it again throws, because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llWebContainer = null;

    this.target = null;
  }
}
