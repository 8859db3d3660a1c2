/*
 * Binds DistributionFragment's eight text views by looking each id up under source, four showing
 * figures and four acting as navigation entries, and clears them all in unbind. The target field
 * is the only state: it is set in the constructor, checked at the start of unbind so a second call
 * fails, and nulled at the end.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class DistributionFragment_ViewBinding<T extends DistributionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DistributionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws here with the quoted field name, so
    // the layout and these fields must stay in step.
    target.tv_share_grade = Utils.findRequiredViewAsType(source, R.id.tv_share_grade, "field 'tv_share_grade'", TextView.class);
    target.tv_total_commission = Utils.findRequiredViewAsType(source, R.id.tv_total_commission, "field 'tv_total_commission'", TextView.class);
    target.tv_total_order = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tv_total_order'", TextView.class);
    target.tv_total_friend = Utils.findRequiredViewAsType(source, R.id.tv_total_friend, "field 'tv_total_friend'", TextView.class);
    target.tv_to_money = Utils.findRequiredViewAsType(source, R.id.tv_to_money, "field 'tv_to_money'", TextView.class);
    target.tv_to_order = Utils.findRequiredViewAsType(source, R.id.tv_to_order, "field 'tv_to_order'", TextView.class);
    target.tv_to_friend = Utils.findRequiredViewAsType(source, R.id.tv_to_friend, "field 'tv_to_friend'", TextView.class);
    target.tv_to_card = Utils.findRequiredViewAsType(source, R.id.tv_to_card, "field 'tv_to_card'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_share_grade = null;
    target.tv_total_commission = null;
    target.tv_total_order = null;
    target.tv_total_friend = null;
    target.tv_to_money = null;
    target.tv_to_order = null;
    target.tv_to_friend = null;
    target.tv_to_card = null;

    // Dropping the reference lets the fragment be collected even while this binding object is
    // still held.
    this.target = null;
  }
}
