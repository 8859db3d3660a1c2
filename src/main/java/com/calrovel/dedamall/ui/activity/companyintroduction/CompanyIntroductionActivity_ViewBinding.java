/*
 * Assigns CompanyIntroductionActivity's back icon, title and introduction text view from the
 * inflated view, and nulls them on unbind. tv_introduction is the view the HTML is rendered into,
 * so it must be bound before the request returns.
 */
package com.calrovel.dedamall.ui.activity.companyintroduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class CompanyIntroductionActivity_ViewBinding<T extends CompanyIntroductionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CompanyIntroductionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws if the id is missing from source or is not a TextView.
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_introduction = null;

    this.target = null;
  }
}
