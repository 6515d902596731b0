/*
 * Connects BonusShopDetailActivity's five bound views to views found in the source, and routes
 * btnExchangeNow clicks to the activity's bindClickEvent. unbind clears those fields, removes the
 * click listener from the button and drops its reference. It may run only once per binding.
 */
package com.melretia.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melretia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BonusShopDetailActivity_ViewBinding<T extends BonusShopDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener, since the button has no field on the activity.
   */
  private View exchangeNowView;

  public BonusShopDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.ivGoodsPhoto, "field 'ivGoodsPhoto'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tvGoodsStock, "field 'tvGoodsStock'", TextView.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tvGoodsContent, "field 'tvGoodsContent'", TextView.class);
    exchangeNowView = Utils.findRequiredView(source, R.id.btnExchangeNow, "method 'bindClickEvent'");
    // A debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap cannot open two address dialogs.
    exchangeNowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsPhoto = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsStock = null;
    target.tvGoodsContent = null;

    exchangeNowView.setOnClickListener(null);
    exchangeNowView = null;
  }
}
