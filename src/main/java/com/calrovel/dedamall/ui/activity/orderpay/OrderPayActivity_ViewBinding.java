/*
 * Butter Knife binding for OrderPayActivity. The constructor looks up six views by id in the
 * source view and assigns them to the activity's fields. unbind clears those same fields and then
 * its own target reference. Every lookup is required, so a layout that lacks one of these ids, or
 * has a view of another type there, makes the constructor throw; the quoted field name appears in
 * that error.
 */
package com.calrovel.dedamall.ui.activity.orderpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class OrderPayActivity_ViewBinding<T extends OrderPayActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread, after the layout holding these ids has been inflated into source.
   */
  @UiThread
  public OrderPayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_total_pay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tv_total_pay'", TextView.class);
    target.rg_payway = Utils.findRequiredViewAsType(source, R.id.rg_payway, "field 'rg_payway'", RadioGroup.class);
    target.rtv_confrim = Utils.findRequiredViewAsType(source, R.id.rtv_confrim, "field 'rtv_confrim'", RoundTextView.class);
    target.yu_e = Utils.findRequiredViewAsType(source, R.id.yu_e, "field 'yu_e'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_total_pay = null;
    target.rg_payway = null;
    target.rtv_confrim = null;
    target.yu_e = null;

    // Dropping target lets the activity be garbage-collected even if this binding object is still
    // referenced.
    this.target = null;
  }
}
