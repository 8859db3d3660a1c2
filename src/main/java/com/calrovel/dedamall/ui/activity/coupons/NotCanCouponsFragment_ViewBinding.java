/*
 * Assigns NotCanCouponsFragment's rcv_discount RecyclerView from the given view, and clears it on
 * unbind.
 */
package com.calrovel.dedamall.ui.activity.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class NotCanCouponsFragment_ViewBinding<T extends NotCanCouponsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NotCanCouponsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source has no view with this id or it is not a RecyclerView.
    target.rcv_discount = Utils.findRequiredViewAsType(source, R.id.rcv_discount, "field 'rcv_discount'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeating unbind throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcv_discount = null;

    this.target = null;
  }
}
