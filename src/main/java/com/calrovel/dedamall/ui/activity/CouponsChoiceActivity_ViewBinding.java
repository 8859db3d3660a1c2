/*
 * Connects CouponsChoiceActivity's back button, title, tab indicator and view pager fields to
 * views found by id under the source root, and sets them back to null on unbind. Each lookup uses
 * findRequiredViewAsType, which throws and names the field when the id is absent or the view has
 * another class. A layout missing any of the four ids therefore fails in this constructor.
 */
package com.calrovel.dedamall.ui.activity;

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

public class CouponsChoiceActivity_ViewBinding<T extends CouponsChoiceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CouponsChoiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.siv_indicator = Utils.findRequiredViewAsType(source, R.id.siv_indicator, "field 'siv_indicator'", ScrollIndicatorView.class);
    target.vp_charge = Utils.findRequiredViewAsType(source, R.id.vp_charge, "field 'vp_charge'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.siv_indicator = null;
    target.vp_charge = null;

    this.target = null;
  }
}
