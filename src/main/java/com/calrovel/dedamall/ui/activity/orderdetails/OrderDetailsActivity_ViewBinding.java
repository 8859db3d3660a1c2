/*
 * Connects OrderDetailsActivity's view fields to the views of an inflated layout, and later
 * disconnects them. The constructor looks up each id under source and writes the cast result into
 * the matching field on the target. unbind writes null into every one of those fields and drops
 * its own target reference. The two are used as a pair in that order: bind while the layout
 * exists, then unbind once, when the views should no longer be reachable through the activity.
 */
package com.calrovel.dedamall.ui.activity.orderdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

/**
 * Provides Android view bindings implementation, using the butterknife generator.
 */

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * Holds the activity being bound; it is non-null from construction until unbind runs, and its
   * null value is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread, and source must contain every listed id because each lookup is
   * required; the target's fields are written directly, so each must be non-private and typed to
   * match the class argument given.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(T target, View source) {
    // The target is stored before any lookup, so if a lookup throws part-way, the fields already
    // written stay set on the activity while this binding object is never returned.
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id and casts it to the given class; if
    // the id is absent or the view has another type it throws, and the quoted string, such as
    // field 'iv_back', names the field in the error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // tv_cart_count and the other fields bound as RoundTextView need those ids declared with that
    // widget or a subclass in the layout, not a plain TextView, or the cast fails.
    target.tv_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tv_cart_count'", RoundTextView.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", RoundTextView.class);
    target.rtv_confrim = Utils.findRequiredViewAsType(source, R.id.rtv_confrim, "field 'rtv_confrim'", RoundTextView.class);
    target.rl_Pay = Utils.findRequiredViewAsType(source, R.id.rl_Pay, "field 'rl_Pay'", RelativeLayout.class);
    target.pay_cancel = Utils.findRequiredViewAsType(source, R.id.pay_cancel, "field 'pay_cancel'", RoundTextView.class);
    target.pay_confirm = Utils.findRequiredViewAsType(source, R.id.pay_confirm, "field 'pay_confirm'", RoundTextView.class);
    target.ll_transport = Utils.findRequiredViewAsType(source, R.id.ll_transport, "field 'll_transport'", LinearLayout.class);
    target.rtv_refund = Utils.findRequiredViewAsType(source, R.id.rtv_refund, "field 'rtv_refund'", RoundTextView.class);
    target.rtv_sign = Utils.findRequiredViewAsType(source, R.id.rtv_sign, "field 'rtv_sign'", RoundTextView.class);
    target.rtv_refund_over = Utils.findRequiredViewAsType(source, R.id.rtv_refund_over, "field 'rtv_refund_over'", RoundTextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", RoundTextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_logistics_state = Utils.findRequiredViewAsType(source, R.id.tv_logistics_state, "field 'tv_logistics_state'", TextView.class);
    target.tv_state_tip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tv_state_tip'", TextView.class);
    target.ll_state_bg = Utils.findRequiredViewAsType(source, R.id.ll_state_bg, "field 'll_state_bg'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    // rc_view_goods is only looked up here; nothing in this class sets its adapter or layout
    // manager.
    target.rc_view_goods = Utils.findRequiredViewAsType(source, R.id.rc_view_goods, "field 'rc_view_goods'", RecyclerView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    // Ids keep their exact spelling, as in tv_Order_freight and rll_yuding_press; the R.id name,
    // the field name and the message string must all change together if one is renamed.
    target.tv_Order_freight = Utils.findRequiredViewAsType(source, R.id.tv_Order_freight, "field 'tv_Order_freight'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_total_pay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tv_total_pay'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_give = Utils.findRequiredViewAsType(source, R.id.tv_order_give, "field 'tv_order_give'", TextView.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.tv_invoice_rise = Utils.findRequiredViewAsType(source, R.id.tv_invoice_rise, "field 'tv_invoice_rise'", TextView.class);
    target.rtv_call_service = Utils.findRequiredViewAsType(source, R.id.rtv_call_service, "field 'rtv_call_service'", RoundTextView.class);
    target.fl_recommend = Utils.findRequiredViewAsType(source, R.id.fl_recommend, "field 'fl_recommend'", FrameLayout.class);
    target.ll_transport_info = Utils.findRequiredViewAsType(source, R.id.ll_transport_info, "field 'll_transport_info'", LinearLayout.class);
    target.tv_traces_address = Utils.findRequiredViewAsType(source, R.id.tv_traces_address, "field 'tv_traces_address'", TextView.class);
    target.tv_traces_time = Utils.findRequiredViewAsType(source, R.id.tv_traces_time, "field 'tv_traces_time'", TextView.class);
    target.rll_yuding_press = Utils.findRequiredViewAsType(source, R.id.rll_yuding_press, "field 'rll_yuding_press'", RelativeLayout.class);
    target.iv_type_one = Utils.findRequiredViewAsType(source, R.id.iv_type_one, "field 'iv_type_one'", ImageView.class);
    target.tv_type_name_one = Utils.findRequiredViewAsType(source, R.id.tv_type_name_one, "field 'tv_type_name_one'", TextView.class);
    target.iv_type_two = Utils.findRequiredViewAsType(source, R.id.iv_type_two, "field 'iv_type_two'", ImageView.class);
    target.tv_type_name_two = Utils.findRequiredViewAsType(source, R.id.tv_type_name_two, "field 'tv_type_name_two'", TextView.class);
    target.iv_type_three = Utils.findRequiredViewAsType(source, R.id.iv_type_three, "field 'iv_type_three'", ImageView.class);
    target.tv_type_name_three = Utils.findRequiredViewAsType(source, R.id.tv_type_name_three, "field 'tv_type_name_three'", TextView.class);
    target.ll_all_order = Utils.findRequiredViewAsType(source, R.id.ll_all_order, "field 'll_all_order'", LinearLayout.class);
    target.ll_stap_order = Utils.findRequiredViewAsType(source, R.id.ll_stap_order, "field 'll_stap_order'", LinearLayout.class);
    target.tv_order_total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tv_order_total'", TextView.class);
    target.iv_one_payic = Utils.findRequiredViewAsType(source, R.id.iv_one_payic, "field 'iv_one_payic'", ImageView.class);
    target.tv_one_pay = Utils.findRequiredViewAsType(source, R.id.tv_one_pay, "field 'tv_one_pay'", TextView.class);
    target.tv_one_type = Utils.findRequiredViewAsType(source, R.id.tv_one_type, "field 'tv_one_type'", TextView.class);
    target.iv_two_payic = Utils.findRequiredViewAsType(source, R.id.iv_two_payic, "field 'iv_two_payic'", ImageView.class);
    target.tv_two_pay = Utils.findRequiredViewAsType(source, R.id.tv_two_pay, "field 'tv_two_pay'", TextView.class);
    target.tv_two_type = Utils.findRequiredViewAsType(source, R.id.tv_two_type, "field 'tv_two_type'", TextView.class);
    // This is the last lookup; only when it succeeds does the constructor return, with every field
    // above non-null.
    target.tv_stap_pay = Utils.findRequiredViewAsType(source, R.id.tv_stap_pay, "field 'tv_stap_pay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so that the check and every write below use the same reference.
    T target = this.target;
    // A second call throws instead of passing silently, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's hold on the view tree, so the views can be garbage
    // collected even if the activity object lives on; any code reading these fields afterwards
    // gets null.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_cart_count = null;
    target.ll_service = null;
    target.rtv_cancel = null;
    target.rtv_confrim = null;
    target.rl_Pay = null;
    target.pay_cancel = null;
    target.pay_confirm = null;
    target.ll_transport = null;
    target.rtv_refund = null;
    target.rtv_sign = null;
    target.rtv_refund_over = null;
    target.tv_copy = null;
    target.rl_bottom = null;
    target.tv_logistics_state = null;
    target.tv_state_tip = null;
    target.ll_state_bg = null;
    target.tv_name = null;
    target.tv_tel = null;
    target.tv_addr = null;
    target.rc_view_goods = null;
    target.tv_order_money = null;
    target.tv_Order_freight = null;
    target.tv_discount = null;
    target.tv_total_pay = null;
    target.tv_order_time = null;
    target.tv_order_num = null;
    target.tv_order_give = null;
    target.tv_invoice_type = null;
    target.tv_invoice_rise = null;
    target.rtv_call_service = null;
    target.fl_recommend = null;
    target.ll_transport_info = null;
    target.tv_traces_address = null;
    target.tv_traces_time = null;
    target.rll_yuding_press = null;
    target.iv_type_one = null;
    target.tv_type_name_one = null;
    target.iv_type_two = null;
    target.tv_type_name_two = null;
    target.iv_type_three = null;
    target.tv_type_name_three = null;
    target.ll_all_order = null;
    target.ll_stap_order = null;
    target.tv_order_total = null;
    target.iv_one_payic = null;
    target.tv_one_pay = null;
    target.tv_one_type = null;
    target.iv_two_payic = null;
    target.tv_two_pay = null;
    target.tv_two_type = null;
    target.tv_stap_pay = null;

    // Cleared last, after the fields, so the guard above treats any later call as a repeat.
    this.target = null;
  }
}
