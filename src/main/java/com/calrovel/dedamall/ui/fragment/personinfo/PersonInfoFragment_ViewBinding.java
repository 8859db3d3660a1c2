/*
 * Finds each view PersonInfoFragment uses inside an inflated layout and stores it in the
 * fragment's field of the same role, then clears those fields on unbind. The constructor does
 * every lookup at once against the given source view. unbind releases them and may run only once
 * per binding, since it nulls target and a second call throws. The fragment's fields must be
 * non-private and must match the declared widget types.
 */
package com.calrovel.dedamall.ui.fragment.personinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;
import com.calrovel.widget.CircleImageView;
import com.calrovel.widget.RoundTextView;

/**
 * target holds the bound fragment between construction and unbind, and a null target marks
 * bindings as already released.
 */
public class PersonInfoFragment_ViewBinding<T extends PersonInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Per its annotation this runs on the UI thread. Each findRequiredViewAsType call looks up an id
   * under source and casts the view to the given class. A missing id or a wrong type throws, and
   * the quoted field description in the message names the field that failed, so a layout change
   * that drops or retypes any of these ids breaks the whole binding.
   */
  @UiThread
  public PersonInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.ll_user_jifen = Utils.findRequiredViewAsType(source, R.id.ll_user_jifen, "field 'll_user_jifen'", LinearLayout.class);
    target.tv_user_grade = Utils.findRequiredViewAsType(source, R.id.tv_user_grade, "field 'tv_user_grade'", RoundTextView.class);
    target.tv_growth_value = Utils.findRequiredViewAsType(source, R.id.tv_growth_value, "field 'tv_growth_value'", RoundTextView.class);
    target.tv_login_regist = Utils.findRequiredViewAsType(source, R.id.tv_login_regist, "field 'tv_login_regist'", TextView.class);
    target.iv_msg_hint = Utils.findRequiredViewAsType(source, R.id.iv_msg_hint, "field 'iv_msg_hint'", ImageView.class);
    target.ll_orders = Utils.findRequiredViewAsType(source, R.id.ll_orders, "field 'll_orders'", RelativeLayout.class);
    target.rtv_buy_num = Utils.findRequiredViewAsType(source, R.id.rtv_buy_num, "field 'rtv_buy_num'", RoundTextView.class);
    target.rl_buy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rl_buy'", RelativeLayout.class);
    target.rtv_deliver_num = Utils.findRequiredViewAsType(source, R.id.rtv_deliver_num, "field 'rtv_deliver_num'", RoundTextView.class);
    target.rl_deliver = Utils.findRequiredViewAsType(source, R.id.rl_deliver, "field 'rl_deliver'", RelativeLayout.class);
    target.rtv_sign_num = Utils.findRequiredViewAsType(source, R.id.rtv_sign_num, "field 'rtv_sign_num'", RoundTextView.class);
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    target.rtv_evaluate_num = Utils.findRequiredViewAsType(source, R.id.rtv_evaluate_num, "field 'rtv_evaluate_num'", RoundTextView.class);
    target.rl_evaluate = Utils.findRequiredViewAsType(source, R.id.rl_evaluate, "field 'rl_evaluate'", RelativeLayout.class);
    target.rl_tui = Utils.findRequiredViewAsType(source, R.id.rl_tui, "field 'rl_tui'", RelativeLayout.class);
    // The id tv_distribution maps to the camel-case field tvDistribution, and the error text
    // quotes the field name rather than the id.
    target.tvDistribution = Utils.findRequiredViewAsType(source, R.id.tv_distribution, "field 'tvDistribution'", RoundTextView.class);
    target.rtv_integral = Utils.findRequiredViewAsType(source, R.id.rtv_integral, "field 'rtv_integral'", RoundTextView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_phone, "field 'rtv_phone'", RoundTextView.class);
    target.rtv_apply = Utils.findRequiredViewAsType(source, R.id.rtv_apply, "field 'rtv_apply'", RoundTextView.class);
    target.rtv_my_bag = Utils.findRequiredViewAsType(source, R.id.rtv_my_bag, "field 'rtv_my_bag'", RoundTextView.class);
    target.rtv_shiming = Utils.findRequiredViewAsType(source, R.id.rtv_shiming, "field 'rtv_shiming'", RoundTextView.class);
    target.rtv_collection = Utils.findRequiredViewAsType(source, R.id.rtv_collection, "field 'rtv_collection'", RoundTextView.class);
    target.rtv_addres = Utils.findRequiredViewAsType(source, R.id.rtv_addres, "field 'rtv_addres'", RoundTextView.class);
    target.rtv_quesans = Utils.findRequiredViewAsType(source, R.id.rtv_quesans, "field 'rtv_quesans'", RoundTextView.class);
    target.rtv_service = Utils.findRequiredViewAsType(source, R.id.rtv_service, "field 'rtv_service'", RoundTextView.class);
    target.rtv_healthy = Utils.findRequiredViewAsType(source, R.id.rtv_healthy, "field 'rtv_healthy'", RoundTextView.class);
    target.rtv_settings = Utils.findRequiredViewAsType(source, R.id.rtv_settings, "field 'rtv_settings'", RoundTextView.class);
    // sc_root is the only binding of the handmark PullToRefreshScrollView type. A layout that uses
    // a plain ScrollView here fails the type check.
    target.sc_root = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'sc_root'", PullToRefreshScrollView.class);
    target.rtv_tip = Utils.findRequiredViewAsType(source, R.id.rtv_tip, "field 'rtv_tip'", RoundTextView.class);
    target.rtv_tip_qiyu = Utils.findRequiredViewAsType(source, R.id.rtv_tip_qiyu, "field 'rtv_tip_qiyu'", RoundTextView.class);
  }

  /**
   * Per CallSuper, a subclass that overrides unbind must call this method so these fields are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The check and the clearing both use this one local copy. A second unbind finds this.target
    // already null and throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to the old views so the hierarchy is not
    // kept alive after unbind. Every field set in the constructor is cleared here, so a field
    // added above must be added here too.
    target.tv_title = null;
    target.iv_user_head = null;
    target.tv_user_name = null;
    target.ll_user_jifen = null;
    target.tv_user_grade = null;
    target.tv_growth_value = null;
    target.tv_login_regist = null;
    target.iv_msg_hint = null;
    target.ll_orders = null;
    target.rtv_buy_num = null;
    target.rl_buy = null;
    target.rtv_deliver_num = null;
    target.rl_deliver = null;
    target.rtv_sign_num = null;
    target.rl_sign = null;
    target.rtv_evaluate_num = null;
    target.rl_evaluate = null;
    target.rl_tui = null;
    target.tvDistribution = null;
    target.rtv_integral = null;
    target.rtv_phone = null;
    target.rtv_apply = null;
    target.rtv_my_bag = null;
    target.rtv_shiming = null;
    target.rtv_collection = null;
    target.rtv_addres = null;
    target.rtv_quesans = null;
    target.rtv_service = null;
    target.rtv_healthy = null;
    target.rtv_settings = null;
    target.sc_root = null;
    target.rtv_tip = null;
    target.rtv_tip_qiyu = null;

    // Clearing target releases the fragment and arms the already-cleared check for any later call.
    this.target = null;
  }
}
