/*
 * Fills the activity's view fields from a root view and clears them again. The constructor looks
 * up each id in source with findRequiredViewAsType, which fails if a view is missing or has the
 * wrong type; the quoted field name is used in that failure message. unbind sets every bound field
 * and the stored target to null, so views must not be used after it. That is why the activity's
 * countdown callbacks check rtv_send for null.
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

public class ForgetPwdNActivity_ViewBinding<T extends ForgetPwdNActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ForgetPwdNActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must exist in the layout given to the activity; adding a bound field means adding a
    // matching lookup here and a matching null assignment in unbind.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fet_user = Utils.findRequiredViewAsType(source, R.id.fet_user, "field 'fet_user'", FilterEditText.class);
    target.iv_delete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    target.fet_code = Utils.findRequiredViewAsType(source, R.id.fet_code, "field 'fet_code'", FilterEditText.class);
    target.iv_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    target.rtv_send = Utils.findRequiredViewAsType(source, R.id.rtv_send, "field 'rtv_send'", RoundTextView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.fet_user = null;
    target.iv_delete1 = null;
    target.fet_code = null;
    target.iv_delete2 = null;
    target.rtv_send = null;
    target.rtv_confirm = null;
    target.rl_root = null;

    // Dropping the target reference lets the activity be collected and marks this binding as
    // cleared for the check above.
    this.target = null;
  }
}
