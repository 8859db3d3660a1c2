/*
 * Binds the seven view fields of RedCouponActivity2 to views found by id under a source view, and
 * clears them again on unbind. The constructor is meant for the UI thread and needs a view tree
 * that contains every id; unbind works once per binding.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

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
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class RedCouponActivity2_ViewBinding<T extends RedCouponActivity2>
    implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType looks its id up under source and throws if the view is absent or
   * of another class; the quoted field name goes into that error message.
   */
  @UiThread
  public RedCouponActivity2_ViewBinding(T target,
      View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'",
        ImageView.class);

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",
        TextView.class);

    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'",
        ImageView.class);

    target.siv_indicator = Utils.findRequiredViewAsType(source, R.id.siv_indicator,
        "field 'siv_indicator'", ScrollIndicatorView.class);

    target.vp_charge = Utils.findRequiredViewAsType(source, R.id.vp_charge, "field 'vp_charge'",
        SViewPager.class);

    target.fet_code = Utils.findRequiredViewAsType(source, R.id.fet_code, "field 'fet_code'",
        FilterEditText.class);

    target.rtv_use = Utils.findRequiredViewAsType(source, R.id.rtv_use, "field 'rtv_use'",
        RoundTextView.class);
  }

  /**
   * A subclass that overrides unbind must call this one so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, which makes unbinding one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.siv_indicator = null;
    target.vp_charge = null;
    target.fet_code = null;
    target.rtv_use = null;

    // Removes this binding's own reference to the activity after its fields are cleared.
    this.target = null;
  }
}
