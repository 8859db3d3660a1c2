/*
 * Finds the reset-pay-password screen's twelve views by id in the given root View and stores each
 * in the matching field of the activity. unbind clears every one of those fields. The constructor
 * must run first, and unbind can succeed only once per binding object because it nulls target.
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

public class ResetPayPwdActivity_ViewBinding<T extends ResetPayPwdActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks this binding as cleared.
   */
  protected T target;

  @UiThread
  public ResetPayPwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // is not of the requested class. A layout missing any of these twelve ids therefore aborts
    // binding partway, with the earlier fields already set.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fet_user = Utils.findRequiredViewAsType(source, R.id.fet_user, "field 'fet_user'", FilterEditText.class);
    target.iv_delete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    target.fet_code = Utils.findRequiredViewAsType(source, R.id.fet_code, "field 'fet_code'", FilterEditText.class);
    target.iv_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    target.rtv_send = Utils.findRequiredViewAsType(source, R.id.rtv_send, "field 'rtv_send'", RoundTextView.class);
    target.fet_name = Utils.findRequiredViewAsType(source, R.id.fet_name, "field 'fet_name'", FilterEditText.class);
    target.iv_delete3 = Utils.findRequiredViewAsType(source, R.id.iv_delete3, "field 'iv_delete3'", ImageView.class);
    target.fet_card_num = Utils.findRequiredViewAsType(source, R.id.fet_card_num, "field 'fet_card_num'", FilterEditText.class);
    target.iv_delete4 = Utils.findRequiredViewAsType(source, R.id.iv_delete4, "field 'iv_delete4'", ImageView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind hits this check instead of silently succeeding. The local copy lets the
    // fields be cleared before this.target is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field drops the activity's references to the layout, so it does not hold
    // detached views after unbinding.
    target.iv_back = null;
    target.tv_title = null;
    target.fet_user = null;
    target.iv_delete1 = null;
    target.fet_code = null;
    target.iv_delete2 = null;
    target.rtv_send = null;
    target.fet_name = null;
    target.iv_delete3 = null;
    target.fet_card_num = null;
    target.iv_delete4 = null;
    target.rtv_confirm = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
