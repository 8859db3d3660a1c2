/*
 * Binds seven views of the RegisterBindActivity layout to the activity's fields by id, and clears
 * them again. The constructor looks up each view under the given root view and assigns it to the
 * target. unbind nulls the same seven fields. It may run only once after binding, because a second
 * call throws.
 */
package com.calrovel.dedamall.ui.activity.register;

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

public class RegisterBindActivity_ViewBinding<T extends RegisterBindActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterBindActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A view is looked up under source, not the activity window. A missing id fails with an error
    // that names the quoted field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.ll_help = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'll_help'", LinearLayout.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    target.rtv_reset = Utils.findRequiredViewAsType(source, R.id.rtv_reset, "field 'rtv_reset'", RoundTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so the repeat call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_help = null;
    target.ll_help = null;
    target.tv_user_phone = null;
    target.rtv_confirm = null;
    target.rtv_reset = null;

    // Clearing target is what makes any later unbind call throw.
    this.target = null;
  }
}
