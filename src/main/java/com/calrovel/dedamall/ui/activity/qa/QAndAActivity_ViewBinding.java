/*
 * Connects QAndAActivity's five view fields to views found by ID in the source view, and later
 * clears them. The constructor looks up each ID with a type check, and unbind nulls the same
 * fields. A second unbind throws, because target is already null by then.
 */
package com.calrovel.dedamall.ui.activity.qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class QAndAActivity_ViewBinding<T extends QAndAActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QAndAActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the ID is missing or the view has
    // another type, so the activity never gets a silently null field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.siv_indicator = Utils.findRequiredViewAsType(source, R.id.siv_indicator, "field 'siv_indicator'", ScrollIndicatorView.class);
    target.vp_charge = Utils.findRequiredViewAsType(source, R.id.vp_charge, "field 'vp_charge'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.siv_indicator = null;
    target.vp_charge = null;

    // Clearing target marks this binding as used, which is exactly what the check at the top of
    // unbind tests.
    this.target = null;
  }
}
