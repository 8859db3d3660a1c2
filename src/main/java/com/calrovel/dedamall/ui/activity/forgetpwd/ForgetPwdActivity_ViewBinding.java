/*
 * Binds the nine view fields of ForgetPwdActivity to the views with matching ids under source, and
 * sets them back to null on unbind. The constructor is marked @UiThread. findRequiredViewAsType
 * throws if an id is missing or its view has a different type, so the layout must contain all nine
 * views. unbind can run only once, because it clears target.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;
import com.calrovel.widget.VerifyCode;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fet_user = Utils.findRequiredViewAsType(source, R.id.fet_user, "field 'fet_user'", FilterEditText.class);
    target.iv_delete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    target.fet_code = Utils.findRequiredViewAsType(source, R.id.fet_code, "field 'fet_code'", FilterEditText.class);
    target.iv_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    target.vfc_code = Utils.findRequiredViewAsType(source, R.id.vfc_code, "field 'vfc_code'", VerifyCode.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.fet_user = null;
    target.iv_delete1 = null;
    target.fet_code = null;
    target.iv_delete2 = null;
    target.vfc_code = null;
    target.rtv_confirm = null;
    target.rl_root = null;

    // Dropping target releases the activity and marks these bindings as cleared.
    this.target = null;
  }
}
