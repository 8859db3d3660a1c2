/*
 * ButterKnife binder for ForgetPwd3Activity. The constructor looks up each of the nine views by id
 * under source and stores it in the matching field of target. unbind sets those fields back to
 * null and drops target.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

public class ForgetPwd3Activity_ViewBinding<T extends ForgetPwd3Activity> implements Unbinder {
  protected T target;

  @UiThread
  public ForgetPwd3Activity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type; the quoted string names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fet_pwd = Utils.findRequiredViewAsType(source, R.id.fet_pwd, "field 'fet_pwd'", FilterEditText.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.cb_pwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'cb_pwd'", CheckBox.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.ll_help = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'll_help'", LinearLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once only; a second call finds target already null and throws
    // IllegalStateException.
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

    // Clearing target releases the activity reference and marks the bindings as cleared for the
    // check above.
    this.target = null;
  }
}
