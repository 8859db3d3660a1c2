/*
 * Connects SettingActivity's view fields to the views of a given layout and later releases them.
 * The constructor looks up fourteen views by resource id inside source, casts each to its field's
 * type and stores it on the target. unbind nulls those same fields and drops the target reference.
 * An instance is therefore used once: construct it once, unbind it once.
 */
package com.calrovel.dedamall.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundRelativeLayout;
import com.calrovel.widget.RoundTextView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Must be called on the UI thread. Each lookup goes through ButterKnife's
   * findRequiredViewAsType, which fails when the id is absent from source or the view is not of
   * the requested class. The quoted field name then appears in the error.
   */
  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.rrl_user_info = Utils.findRequiredViewAsType(source, R.id.rrl_user_info, "field 'rrl_user_info'", RoundRelativeLayout.class);
    target.rtv_address = Utils.findRequiredViewAsType(source, R.id.rtv_address, "field 'rtv_address'", RoundTextView.class);
    target.rtv_change_pwd = Utils.findRequiredViewAsType(source, R.id.rtv_change_pwd, "field 'rtv_change_pwd'", RoundTextView.class);
    target.tv_app_code = Utils.findRequiredViewAsType(source, R.id.tv_app_code, "field 'tv_app_code'", TextView.class);
    target.rrl_about_shopping = Utils.findRequiredViewAsType(source, R.id.rrl_about_shopping, "field 'rrl_about_shopping'", RoundRelativeLayout.class);
    target.tv_app_cache = Utils.findRequiredViewAsType(source, R.id.tv_app_cache, "field 'tv_app_cache'", TextView.class);
    target.rrl_clear_cache = Utils.findRequiredViewAsType(source, R.id.rrl_clear_cache, "field 'rrl_clear_cache'", RoundRelativeLayout.class);
    target.rtv_login_out = Utils.findRequiredViewAsType(source, R.id.rtv_login_out, "field 'rtv_login_out'", RoundTextView.class);
    target.rtv_pay_pwd = Utils.findRequiredViewAsType(source, R.id.rtv_pay_pwd, "field 'rtv_pay_pwd'", RoundTextView.class);
    target.rtv_safety_phone = Utils.findRequiredViewAsType(source, R.id.rtv_safety_phone, "field 'rtv_safety_phone'", RoundTextView.class);
    target.rtv_cancel_account = Utils.findRequiredViewAsType(source, R.id.rtv_cancel_account, "field 'rtv_cancel_account'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_user_name = null;
    target.rrl_user_info = null;
    target.rtv_address = null;
    target.rtv_change_pwd = null;
    target.tv_app_code = null;
    target.rrl_about_shopping = null;
    target.tv_app_cache = null;
    target.rrl_clear_cache = null;
    target.rtv_login_out = null;
    target.rtv_pay_pwd = null;
    target.rtv_safety_phone = null;
    target.rtv_cancel_account = null;

    // Clearing target last is what marks this binding as spent, so the check above trips on any
    // later call.
    this.target = null;
  }
}
