/*
 * Finds the reset-success screen's four views by id in the given root View and stores them in the
 * activity's fields, failing with an exception if an id is missing or of the wrong class. unbind
 * nulls them all and can succeed only once.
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
import com.calrovel.widget.RoundTextView;

public class ResetSuccessActivity_ViewBinding<T extends ResetSuccessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ResetSuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target has been nulled, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's view references; this.target is cleared after them.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_hint = null;
    target.rtv_confirm = null;

    this.target = null;
  }
}
