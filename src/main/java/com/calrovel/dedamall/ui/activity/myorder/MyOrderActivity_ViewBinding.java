/*
 * Binds MyOrderActivity's six view fields to views found by id under source, and clears them again
 * on unbind. Each lookup uses findRequiredViewAsType, which fails when a view is missing or has a
 * different type, and the quoted field name identifies the field in that failure.
 */
package com.calrovel.dedamall.ui.activity.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  /**
   * A non-null target means the bindings are live, and null means unbind has already run.
   */
  protected T target;

  @UiThread
  public MyOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tv_cart_count'", RoundTextView.class);
    target.fix_indicator = Utils.findRequiredViewAsType(source, R.id.fix_indicator, "field 'fix_indicator'", FixedIndicatorView.class);
    target.vp_ordes = Utils.findRequiredViewAsType(source, R.id.vp_ordes, "field 'vp_ordes'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_cart_count = null;
    target.fix_indicator = null;
    target.vp_ordes = null;

    // Dropping the reference releases the activity and marks these bindings as cleared.
    this.target = null;
  }
}
