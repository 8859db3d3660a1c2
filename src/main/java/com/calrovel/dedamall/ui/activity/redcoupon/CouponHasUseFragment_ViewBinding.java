/*
 * Butter Knife binding for CouponHasUseFragment. It finds the required RecyclerView rc_view_coupon
 * under source and assigns it; the lookup throws if the view is missing or has the wrong type.
 * unbind clears the field and the target, and a second call throws IllegalStateException.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class CouponHasUseFragment_ViewBinding<T extends CouponHasUseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CouponHasUseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rc_view_coupon = Utils.findRequiredViewAsType(source, R.id.rc_view_coupon, "field 'rc_view_coupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rc_view_coupon = null;

    this.target = null;
  }
}
