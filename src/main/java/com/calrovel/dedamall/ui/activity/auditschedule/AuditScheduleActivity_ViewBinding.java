/*
 * Binds and releases the three view fields of AuditScheduleActivity. The constructor looks up each
 * id in the source view and stores the view in the matching field of the target. unbind sets those
 * fields and the stored target to null, so a later unbind can detect that it already ran.
 */
package com.calrovel.dedamall.ui.activity.auditschedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.UnderLineLinearLayout;

public class AuditScheduleActivity_ViewBinding<T extends AuditScheduleActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  protected T target;

  @UiThread
  public AuditScheduleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // string names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.underline_layout = Utils.findRequiredViewAsType(source, R.id.underline_layout, "field 'underline_layout'", UnderLineLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.underline_layout = null;

    this.target = null;
  }
}
