/*
 * Binds PayPwdSetSuccessActivity's back arrow, title and hint views from a layout by resource id.
 * On unbind it sets those three fields to null and drops the target.
 */
package com.calrovel.dedamall.ui.activity.setting.restpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class PayPwdSetSuccessActivity_ViewBinding<T extends PayPwdSetSuccessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PayPwdSetSuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once unbind has run, target is null, so calling it again throws IllegalStateException rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_hint = null;

    this.target = null;
  }
}
