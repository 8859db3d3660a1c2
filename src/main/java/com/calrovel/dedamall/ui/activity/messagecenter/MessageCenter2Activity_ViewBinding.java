/*
 * Butter Knife view binding for MessageCenter2Activity. The constructor finds four required views
 * by id under source and writes them into the activity's package-visible fields.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls those
 * fields and the stored target, so it can run only once.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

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

public class MessageCenter2Activity_ViewBinding<T extends MessageCenter2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageCenter2Activity_ViewBinding(T target, View source) {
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
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.siv_indicator = null;
    target.vp_charge = null;

    this.target = null;
  }
}
