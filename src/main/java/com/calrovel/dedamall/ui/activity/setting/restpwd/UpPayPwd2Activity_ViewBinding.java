/*
 * Looks up the activity's eight view fields by id in the given root view, and clears them all
 * again on unbind. The constructor must run on the UI thread before the activity reads any of
 * these fields.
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
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

public class UpPayPwd2Activity_ViewBinding<T extends UpPayPwd2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public UpPayPwd2Activity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is not of the given
    // class, so a layout missing any one of these ids fails here.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.fet_pwd1 = Utils.findRequiredViewAsType(source, R.id.fet_pwd1, "field 'fet_pwd1'", FilterEditText.class);
    target.iv_delete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    target.fet_pwd2 = Utils.findRequiredViewAsType(source, R.id.fet_pwd2, "field 'fet_pwd2'", FilterEditText.class);
    target.iv_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, which the CallSuper annotation asks
   * for.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_hint = null;
    target.fet_pwd1 = null;
    target.iv_delete1 = null;
    target.fet_pwd2 = null;
    target.iv_delete2 = null;
    target.rtv_confirm = null;

    // Dropping the reference to the activity is what makes any later unbind call fail with the
    // exception above.
    this.target = null;
  }
}
