/*
 * Binds and releases the fragment's two views. The constructor looks up rcv_discount and
 * rtv_confirm in source by id and assigns them to the target's fields, failing if either is
 * missing or has the wrong type. unbind clears both fields and drops the target.
 */
package com.calrovel.dedamall.ui.activity.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class CanUseCouponsFragment_ViewBinding<T extends CanUseCouponsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CanUseCouponsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rcv_discount = Utils.findRequiredViewAsType(source, R.id.rcv_discount, "field 'rcv_discount'", RecyclerView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcv_discount = null;
    target.rtv_confirm = null;

    this.target = null;
  }
}
