/*
 * Binds the views of ForgetPwdN2Activity's layout to its fields. The constructor looks each id up
 * in the source view and casts the view to the field's type, and unbind clears the fields again. A
 * binding holds its target until unbind, which can run successfully only once.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd2;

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

public class ForgetPwdN2Activity_ViewBinding<T extends ForgetPwdN2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public ForgetPwdN2Activity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout change shows up here.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fet_pwd1 = Utils.findRequiredViewAsType(source, R.id.fet_pwd1, "field 'fet_pwd1'", FilterEditText.class);
    target.iv_delete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    target.fet_pwd2 = Utils.findRequiredViewAsType(source, R.id.fet_pwd2, "field 'fet_pwd2'", FilterEditText.class);
    target.iv_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.fet_pwd1 = null;
    target.iv_delete1 = null;
    target.fet_pwd2 = null;
    target.iv_delete2 = null;
    target.rtv_confirm = null;
    target.rl_root = null;

    this.target = null;
  }
}
