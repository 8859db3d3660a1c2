/*
 * Wires the views of an inflated layout into fields of an ApplyDetailedTwoActivity and later
 * clears them again. The constructor looks up each view by resource id inside the given source
 * view, casts it to the expected widget class and assigns it onto the target. unbind then sets the
 * same fields back to null and drops the held target. The two must be called in that order, and
 * unbind only once, because a second call finds no target and throws.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

/**
 * Generic over the activity type so a subclass of ApplyDetailedTwoActivity can reuse this binding.
 * Every field is written directly on the target, so those fields must be reachable from this class
 * in the same package.
 */
public class ApplyDetailedTwoActivity_ViewBinding<T extends ApplyDetailedTwoActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind and is null afterwards, which is how unbind
   * detects a repeated call.
   */
  protected T target;

  /**
   * Runs on the UI thread after the layout is inflated. Each lookup throws, naming the quoted
   * field, if the id is absent from source or the view is not of the given class, so the layout
   * and these ids must stay in step.
   */
  @UiThread
  public ApplyDetailedTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Header views: the back image and the title text.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_danhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tv_danhao'", TextView.class);
    target.tv_shopping_msg = Utils.findRequiredViewAsType(source, R.id.tv_shopping_msg, "field 'tv_shopping_msg'", TextView.class);
    target.tv_state_hint1 = Utils.findRequiredViewAsType(source, R.id.tv_state_hint1, "field 'tv_state_hint1'", TextView.class);
    target.tv_state_hint2 = Utils.findRequiredViewAsType(source, R.id.tv_state_hint2, "field 'tv_state_hint2'", TextView.class);
    target.tv_state_hint3 = Utils.findRequiredViewAsType(source, R.id.tv_state_hint3, "field 'tv_state_hint3'", TextView.class);
    target.tv_state_hint4 = Utils.findRequiredViewAsType(source, R.id.tv_state_hint4, "field 'tv_state_hint4'", TextView.class);
    target.tv_state_hint5 = Utils.findRequiredViewAsType(source, R.id.tv_state_hint5, "field 'tv_state_hint5'", TextView.class);
    // The progress track repeats one pattern per step: a time label, line images to the left and
    // right of a state icon, and a state name. Steps one to three bind the full set.
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.iv_line1_left = Utils.findRequiredViewAsType(source, R.id.iv_line1_left, "field 'iv_line1_left'", ImageView.class);
    target.iv_state1 = Utils.findRequiredViewAsType(source, R.id.iv_state1, "field 'iv_state1'", ImageView.class);
    target.iv_line1_right = Utils.findRequiredViewAsType(source, R.id.iv_line1_right, "field 'iv_line1_right'", ImageView.class);
    target.tv_state_name1 = Utils.findRequiredViewAsType(source, R.id.tv_state_name1, "field 'tv_state_name1'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.iv_line2_left = Utils.findRequiredViewAsType(source, R.id.iv_line2_left, "field 'iv_line2_left'", ImageView.class);
    target.iv_state2 = Utils.findRequiredViewAsType(source, R.id.iv_state2, "field 'iv_state2'", ImageView.class);
    target.iv_line2_right = Utils.findRequiredViewAsType(source, R.id.iv_line2_right, "field 'iv_line2_right'", ImageView.class);
    target.tv_state_name2 = Utils.findRequiredViewAsType(source, R.id.tv_state_name2, "field 'tv_state_name2'", TextView.class);
    target.tv_time3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tv_time3'", TextView.class);
    target.iv_line3_left = Utils.findRequiredViewAsType(source, R.id.iv_line3_left, "field 'iv_line3_left'", ImageView.class);
    target.iv_state3 = Utils.findRequiredViewAsType(source, R.id.iv_state3, "field 'iv_state3'", ImageView.class);
    target.iv_line3_right = Utils.findRequiredViewAsType(source, R.id.iv_line3_right, "field 'iv_line3_right'", ImageView.class);
    target.tv_state_name3 = Utils.findRequiredViewAsType(source, R.id.tv_state_name3, "field 'tv_state_name3'", TextView.class);
    target.tv_time4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tv_time4'", TextView.class);
    // Step four binds only a left line image, with no right one, and step five binds only a time
    // label. Any view added to the layout for these steps would need its own line here and in
    // unbind.
    target.iv_line4_left = Utils.findRequiredViewAsType(source, R.id.iv_line4_left, "field 'iv_line4_left'", ImageView.class);
    target.iv_state4 = Utils.findRequiredViewAsType(source, R.id.iv_state4, "field 'iv_state4'", ImageView.class);
    target.tv_state_name4 = Utils.findRequiredViewAsType(source, R.id.tv_state_name4, "field 'tv_state_name4'", TextView.class);
    target.tv_time5 = Utils.findRequiredViewAsType(source, R.id.tv_time5, "field 'tv_time5'", TextView.class);
    // The views below the track: a LinearLayout, then the tuihuo group of one image and seven
    // texts, then a RelativeLayout and a service message text.
    target.ll_shenhe = Utils.findRequiredViewAsType(source, R.id.ll_shenhe, "field 'll_shenhe'", LinearLayout.class);
    target.iv_tuihuo_state = Utils.findRequiredViewAsType(source, R.id.iv_tuihuo_state, "field 'iv_tuihuo_state'", ImageView.class);
    target.tv_tuihuo_state = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo_state, "field 'tv_tuihuo_state'", TextView.class);
    target.tv_tuihuo_money = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo_money, "field 'tv_tuihuo_money'", TextView.class);
    target.tv_tuihuo_payway = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo_payway, "field 'tv_tuihuo_payway'", TextView.class);
    target.tv_tuihuo_paymoney = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo_paymoney, "field 'tv_tuihuo_paymoney'", TextView.class);
    target.tv_tuihuo_reason = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo_reason, "field 'tv_tuihuo_reason'", TextView.class);
    target.tv_tuihuo_reason_msg = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo_reason_msg, "field 'tv_tuihuo_reason_msg'", TextView.class);
    target.tv_tuihuo_show = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo_show, "field 'tv_tuihuo_show'", TextView.class);
    target.rl_complete = Utils.findRequiredViewAsType(source, R.id.rl_complete, "field 'rl_complete'", RelativeLayout.class);
    target.tv_service_msg = Utils.findRequiredViewAsType(source, R.id.tv_service_msg, "field 'tv_service_msg'", TextView.class);
    // The two action buttons are the custom RoundTextView widget, so the cast checks against that
    // class rather than plain TextView.
    target.rtv_to_detailed = Utils.findRequiredViewAsType(source, R.id.rtv_to_detailed, "field 'rtv_to_detailed'", RoundTextView.class);
    target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", RoundTextView.class);
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
  }

  /**
   * CallSuper requires any subclass binding that overrides this to still call this version, so
   * these fields get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here, in the same order, so the activity keeps
    // no view references after unbinding. A field added above must also be added to this list.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_danhao = null;
    target.tv_shopping_msg = null;
    target.tv_state_hint1 = null;
    target.tv_state_hint2 = null;
    target.tv_state_hint3 = null;
    target.tv_state_hint4 = null;
    target.tv_state_hint5 = null;
    target.tv_time1 = null;
    target.iv_line1_left = null;
    target.iv_state1 = null;
    target.iv_line1_right = null;
    target.tv_state_name1 = null;
    target.tv_time2 = null;
    target.iv_line2_left = null;
    target.iv_state2 = null;
    target.iv_line2_right = null;
    target.tv_state_name2 = null;
    target.tv_time3 = null;
    target.iv_line3_left = null;
    target.iv_state3 = null;
    target.iv_line3_right = null;
    target.tv_state_name3 = null;
    target.tv_time4 = null;
    target.iv_line4_left = null;
    target.iv_state4 = null;
    target.tv_state_name4 = null;
    target.tv_time5 = null;
    target.ll_shenhe = null;
    target.iv_tuihuo_state = null;
    target.tv_tuihuo_state = null;
    target.tv_tuihuo_money = null;
    target.tv_tuihuo_payway = null;
    target.tv_tuihuo_paymoney = null;
    target.tv_tuihuo_reason = null;
    target.tv_tuihuo_reason_msg = null;
    target.tv_tuihuo_show = null;
    target.rl_complete = null;
    target.tv_service_msg = null;
    target.rtv_to_detailed = null;
    target.rtv_cancel = null;
    target.tv_logistics = null;

    // Dropping the target marks this binding as spent, which arms the check at the top of this
    // method.
    this.target = null;
  }
}
