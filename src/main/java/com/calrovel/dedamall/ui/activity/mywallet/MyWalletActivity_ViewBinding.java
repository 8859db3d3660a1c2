/*
 * Binds MyWalletActivity's twelve view fields to views found by id under a source View, and clears
 * them again. The constructor looks each id up with findRequiredViewAsType, which fails if the
 * view is absent or of another type; the quoted field name labels that error. unbind sets every
 * one of the twelve fields to null, then drops the target reference. A second unbind therefore
 * throws IllegalStateException instead of repeating the work.
 */
package com.calrovel.dedamall.ui.activity.mywallet;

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

public class MyWalletActivity_ViewBinding<T extends MyWalletActivity> implements Unbinder {
  /**
   * Held from construction until unbind sets it to null; it doubles as the flag for whether
   * bindings are still live.
   */
  protected T target;

  @UiThread
  public MyWalletActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The source View is searched by id, so each id must exist in the layout that source holds,
    // here activity_my_wallet.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_dividend = Utils.findRequiredViewAsType(source, R.id.tv_dividend, "field 'tv_dividend'", TextView.class);
    target.rtv_recharge = Utils.findRequiredViewAsType(source, R.id.rtv_recharge, "field 'rtv_recharge'", RoundTextView.class);
    target.rtv_withdrawals = Utils.findRequiredViewAsType(source, R.id.rtv_withdrawals, "field 'rtv_withdrawals'", RoundTextView.class);
    target.rtv_coupon = Utils.findRequiredViewAsType(source, R.id.rtv_coupon, "field 'rtv_coupon'", RoundTextView.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    target.ll_integral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
    target.ll_dividend = Utils.findRequiredViewAsType(source, R.id.ll_dividend, "field 'll_dividend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the activity stop holding the views once unbound.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_balance = null;
    target.tv_integral = null;
    target.tv_dividend = null;
    target.rtv_recharge = null;
    target.rtv_withdrawals = null;
    target.rtv_coupon = null;
    target.ll_balance = null;
    target.ll_integral = null;
    target.ll_dividend = null;

    this.target = null;
  }
}
