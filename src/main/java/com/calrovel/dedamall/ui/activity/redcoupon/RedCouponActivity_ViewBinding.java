/*
 * Binds eight view fields of RedCouponActivity, among them two RelativeLayout rows and a
 * RecyclerView, to views found by id under a source view, and clears them on unbind. The
 * constructor is meant for the UI thread and needs every id present in that view tree; unbind
 * works only once per binding.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class RedCouponActivity_ViewBinding<T extends RedCouponActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or its view has another class,
   * and it names the quoted field in the error message.
   */
  @UiThread
  public RedCouponActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'",
        ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",
        TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'",
        TextView.class);
    target.rl_coupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rl_coupon'",
        RelativeLayout.class);
    target.tv_red = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tv_red'",
        TextView.class);
    target.rl_red = Utils.findRequiredViewAsType(source, R.id.rl_red, "field 'rl_red'",
        RelativeLayout.class);
    target.tv_not_receive = Utils.findRequiredViewAsType(source, R.id.tv_not_receive,
        "field 'tv_not_receive'", TextView.class);
    target.rc_view_coupon = Utils.findRequiredViewAsType(source, R.id.rc_view_coupon,
        "field 'rc_view_coupon'", RecyclerView.class);
  }

  /**
   * A subclass that overrides unbind must call this one so these fields are still set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, a further unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_coupon = null;
    target.rl_coupon = null;
    target.tv_red = null;
    target.rl_red = null;
    target.tv_not_receive = null;
    target.rc_view_coupon = null;

    // Removes this binding's own reference to the activity after its fields are cleared.
    this.target = null;
  }
}
