/*
 * Binds SafetyphoneActivity's annotated view fields to the views under a source view. The
 * constructor looks up each id and assigns it as the field's type. unbind reverses this by nulling
 * every field and then the target, which is why the activity's countdown callbacks check rtv_send
 * for null.
 */
package com.calrovel.dedamall.ui.activity.setting.safetyphone;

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

public class SafetyphoneActivity_ViewBinding<T extends SafetyphoneActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SafetyphoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing under source or the view has a different
    // type; the quoted field description is what the error message names.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_phone, "field 'rtv_phone'", RoundTextView.class);
    target.fet_code = Utils.findRequiredViewAsType(source, R.id.fet_code, "field 'fet_code'", FilterEditText.class);
    target.iv_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    target.rtv_send = Utils.findRequiredViewAsType(source, R.id.rtv_send, "field 'rtv_send'", RoundTextView.class);
    target.tv_error_tip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tv_error_tip'", TextView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so a second unbind call lands here and throws rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.rtv_phone = null;
    target.fet_code = null;
    target.iv_delete2 = null;
    target.rtv_send = null;
    target.tv_error_tip = null;
    target.rtv_confirm = null;
    target.rl_root = null;

    this.target = null;
  }
}
