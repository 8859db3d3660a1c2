/*
 * Butter Knife binding for Register3Activity. The constructor looks up each @BindView id in the
 * source view and assigns it to the matching field of the target. unbind nulls those fields and
 * drops the target reference. The two must be paired, and unbind may run only once per binding.
 */
package com.calrovel.dedamall.ui.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

public class Register3Activity_ViewBinding<T extends Register3Activity> implements Unbinder {
  protected T target;

  @UiThread
  public Register3Activity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. The quoted field name appears in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fet_pwd = Utils.findRequiredViewAsType(source, R.id.fet_pwd, "field 'fet_pwd'", FilterEditText.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.cb_pwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'cb_pwd'", CheckBox.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.ll_help = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'll_help'", LinearLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
    target.fet_remark = Utils.findRequiredViewAsType(source, R.id.fet_remark, "field 'fet_remark'", FilterEditText.class);
    target.iv_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.fet_pwd = null;
    target.iv_delete = null;
    target.cb_pwd = null;
    target.rtv_confirm = null;
    target.tv_help = null;
    target.ll_help = null;
    target.rl_root = null;
    target.fet_remark = null;
    target.iv_delete2 = null;
    target.rg_sex = null;

    // Clearing the reference marks this binding as spent and stops it from holding the activity.
    this.target = null;
  }
}
