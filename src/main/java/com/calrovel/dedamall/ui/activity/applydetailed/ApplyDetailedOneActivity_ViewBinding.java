/*
 * Connects the ApplyDetailedOneActivity view fields to views in a layout, then clears them again.
 * The constructor looks up each id under source and assigns it to the matching field. unbind nulls
 * every field and drops the target, so one binding serves one lifetime of the activity.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class ApplyDetailedOneActivity_ViewBinding<T extends ApplyDetailedOneActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyDetailedOneActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view is not of the expected class, so the layout must contain all nine ids.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_servive_num = Utils.findRequiredViewAsType(source, R.id.tv_servive_num, "field 'tv_servive_num'", TextView.class);
    target.tv_apply_msg = Utils.findRequiredViewAsType(source, R.id.tv_apply_msg, "field 'tv_apply_msg'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.rtv_to_detailed = Utils.findRequiredViewAsType(source, R.id.rtv_to_detailed, "field 'rtv_to_detailed'", TextView.class);
    target.tv_service_msg = Utils.findRequiredViewAsType(source, R.id.tv_service_msg, "field 'tv_service_msg'", TextView.class);
    target.iv_service_state = Utils.findRequiredViewAsType(source, R.id.iv_service_state, "field 'iv_service_state'", ImageView.class);
    target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_servive_num = null;
    target.tv_apply_msg = null;
    target.tv_apply_time = null;
    target.rtv_to_detailed = null;
    target.tv_service_msg = null;
    target.iv_service_state = null;
    target.rtv_cancel = null;

    this.target = null;
  }
}
