/*
 * Binds the after-sale application screen's views into an ApplyAfterSaleActivity and releases them
 * again. The constructor resolves twenty-three views by id from the given root view and stores
 * each in the target field of the same name. unbind clears the same fields and the stored target.
 * A binding is therefore usable for exactly one unbind, and every field it sets stays non-null
 * between construction and that call.
 */
package com.calrovel.dedamall.ui.activity.applyaftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundRelativeLayout;
import com.calrovel.widget.RoundTextView;

public class ApplyAfterSaleActivity_ViewBinding<T extends ApplyAfterSaleActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind relies on it to refuse a second call.
   */
  protected T target;

  @UiThread
  public ApplyAfterSaleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // The radio group and its three buttons, bound further down, are kept as separate fields. Code
    // can read the checked id from the group or test each button directly. Every one of them must
    // exist in the layout, or construction fails.
    target.rg_ways = Utils.findRequiredViewAsType(source, R.id.rg_ways, "field 'rg_ways'", RadioGroup.class);
    target.fet_problem_msg = Utils.findRequiredViewAsType(source, R.id.fet_problem_msg, "field 'fet_problem_msg'", FilterEditText.class);
    // Bound as a plain RecyclerView with no layout manager or adapter set here, so the activity
    // must supply both before any items appear.
    target.rc_goods_imgs = Utils.findRequiredViewAsType(source, R.id.rc_goods_imgs, "field 'rc_goods_imgs'", RecyclerView.class);
    target.tv_officia_name = Utils.findRequiredViewAsType(source, R.id.tv_officia_name, "field 'tv_officia_name'", TextView.class);
    target.tv_officia_phone = Utils.findRequiredViewAsType(source, R.id.tv_officia_phone, "field 'tv_officia_phone'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.rl_addr = Utils.findRequiredViewAsType(source, R.id.rl_addr, "field 'rl_addr'", RelativeLayout.class);
    // Field and id share this exact spelling, and renaming one without the other breaks the
    // binding.
    target.rtv_confrim = Utils.findRequiredViewAsType(source, R.id.rtv_confrim, "field 'rtv_confrim'", RoundTextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.rrl_sct_reason = Utils.findRequiredViewAsType(source, R.id.rrl_sct_reason, "field 'rrl_sct_reason'", RoundRelativeLayout.class);
    target.rb_repair = Utils.findRequiredViewAsType(source, R.id.rb_repair, "field 'rb_repair'", RadioButton.class);
    target.rb_exchange = Utils.findRequiredViewAsType(source, R.id.rb_exchange, "field 'rb_exchange'", RadioButton.class);
    target.rb_return = Utils.findRequiredViewAsType(source, R.id.rb_return, "field 'rb_return'", RadioButton.class);
    // The refund block, its two texts and the amount input are bound together. If any of them is
    // missing from the layout, the whole binding fails.
    target.ll_tuikuan = Utils.findRequiredViewAsType(source, R.id.ll_tuikuan, "field 'll_tuikuan'", LinearLayout.class);
    target.tv_total_tuikuan = Utils.findRequiredViewAsType(source, R.id.tv_total_tuikuan, "field 'tv_total_tuikuan'", TextView.class);
    target.tv_tip_tuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tip_tuikuan, "field 'tv_tip_tuikuan'", TextView.class);
    target.money_et = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", FilterEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing here, before any field is touched, keeps a double unbind from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_order_num = null;
    target.iv_goods_img = null;
    target.tv_goods_name = null;
    target.tv_num = null;
    target.rg_ways = null;
    target.fet_problem_msg = null;
    target.rc_goods_imgs = null;
    target.tv_officia_name = null;
    target.tv_officia_phone = null;
    target.tv_addr = null;
    target.rl_addr = null;
    target.rtv_confrim = null;
    target.tv_reason = null;
    target.rrl_sct_reason = null;
    target.rb_repair = null;
    target.rb_exchange = null;
    target.rb_return = null;
    target.ll_tuikuan = null;
    target.tv_total_tuikuan = null;
    target.tv_tip_tuikuan = null;
    target.money_et = null;

    // Dropping the reference lets the activity be collected even while this binding object is
    // still held.
    this.target = null;
  }
}
