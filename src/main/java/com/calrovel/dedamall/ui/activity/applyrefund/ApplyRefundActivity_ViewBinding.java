/*
 * Binds the activity's eight view fields to views found by id under a source view, and clears them
 * again. The constructor finds each id and casts it to the field's type. If a view is missing or
 * has another type, the lookup fails with the quoted field name. unbind sets every field and the
 * stored target to null.
 */
package com.calrovel.dedamall.ui.activity.applyrefund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundRelativeLayout;
import com.calrovel.widget.RoundTextView;

public class ApplyRefundActivity_ViewBinding<T extends ApplyRefundActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyRefundActivity_ViewBinding(T target, View source) {
    // The target is kept so that unbind can later clear the same fields.
    this.target = target;

    // Each lookup is required, so the source view must contain all eight ids, including iv_right,
    // which the activity never uses.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", RoundTextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.rrl_sct_reason = Utils.findRequiredViewAsType(source, R.id.rrl_sct_reason, "field 'rrl_sct_reason'", RoundRelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared once only; a second unbind finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_person = null;
    target.tv_phone = null;
    target.tv_apply = null;
    target.tv_reason = null;
    target.rrl_sct_reason = null;

    // Releasing the target means this binding no longer holds the activity after unbinding.
    this.target = null;
  }
}
