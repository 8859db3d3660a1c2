/*
 * Connects PrizeRecordActivity's four view fields to views found by id under a source view, and
 * clears them again. The constructor looks up and casts each id and fails if a view is missing or
 * has the wrong type. unbind nulls the fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.calrovel.dedamall.ui.activity.memberwelfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class PrizeRecordActivity_ViewBinding<T extends PrizeRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PrizeRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is missing.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rc_view_coupon = Utils.findRequiredViewAsType(source, R.id.rc_view_coupon, "field 'rc_view_coupon'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.rc_view_coupon = null;

    this.target = null;
  }
}
