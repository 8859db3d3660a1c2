/*
 * Assigns BalanceActivity's six view fields by id from the inflated view: back icon, title,
 * balance text, details row, and the recharge and withdraw buttons. unbind nulls all six. Every
 * lookup is required and typed, so the layout must hold each id with the matching view class.
 */
package com.calrovel.dedamall.ui.activity.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BalanceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in order; the first missing or mistyped id throws, and the fields after it stay
    // unset.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
    target.rtv_recharge = Utils.findRequiredViewAsType(source, R.id.rtv_recharge, "field 'rtv_recharge'", RoundTextView.class);
    target.rtv_withdrawals = Utils.findRequiredViewAsType(source, R.id.rtv_withdrawals, "field 'rtv_withdrawals'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_balance = null;
    target.ll_details = null;
    target.rtv_recharge = null;
    target.rtv_withdrawals = null;

    // Dropping the reference means this binding no longer holds the activity after unbind.
    this.target = null;
  }
}
