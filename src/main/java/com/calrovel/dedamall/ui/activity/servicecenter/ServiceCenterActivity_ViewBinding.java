/*
 * Looks up the nine views of ServiceCenterActivity by id in a source view and writes them into the
 * activity's fields. On unbind it nulls each of those fields and then the stored target.
 * Construction is meant for the UI thread, and unbind can run only once.
 */
package com.calrovel.dedamall.ui.activity.servicecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundRelativeLayout;
import com.calrovel.widget.RoundTextView;

public class ServiceCenterActivity_ViewBinding<T extends ServiceCenterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing from the layout or the
    // view is of another class. A layout change that drops any of these ids therefore breaks the
    // screen at bind time.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rtv_authenticity = Utils.findRequiredViewAsType(source, R.id.rtv_authenticity, "field 'rtv_authenticity'", RoundTextView.class);
    target.rtv_help = Utils.findRequiredViewAsType(source, R.id.rtv_help, "field 'rtv_help'", RoundTextView.class);
    // This is the only view bound as RoundRelativeLayout instead of RoundTextView, and its class
    // here must match the field's declared type.
    target.rrl_feedback = Utils.findRequiredViewAsType(source, R.id.rrl_feedback, "field 'rrl_feedback'", RoundRelativeLayout.class);
    target.rtv_apply = Utils.findRequiredViewAsType(source, R.id.rtv_apply, "field 'rtv_apply'", RoundTextView.class);
    target.rtv_record = Utils.findRequiredViewAsType(source, R.id.rtv_record, "field 'rtv_record'", RoundTextView.class);
    target.rtv_logistics = Utils.findRequiredViewAsType(source, R.id.rtv_logistics, "field 'rtv_logistics'", RoundTextView.class);
    target.rtv_service_dot = Utils.findRequiredViewAsType(source, R.id.rtv_service_dot, "field 'rtv_service_dot'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.rtv_authenticity = null;
    target.rtv_help = null;
    target.rrl_feedback = null;
    target.rtv_apply = null;
    target.rtv_record = null;
    target.rtv_logistics = null;
    target.rtv_service_dot = null;

    // Dropping the reference lets the activity be garbage-collected even if this binder object is
    // kept.
    this.target = null;
  }
}
