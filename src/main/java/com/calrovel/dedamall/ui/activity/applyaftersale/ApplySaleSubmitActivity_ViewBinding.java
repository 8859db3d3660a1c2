/*
 * Binds the six views of the submission confirmation screen into an ApplySaleSubmitActivity and
 * clears them again on unbind. Both rounded buttons must be present in the source view, otherwise
 * construction fails.
 */
package com.calrovel.dedamall.ui.activity.applyaftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class ApplySaleSubmitActivity_ViewBinding<T extends ApplySaleSubmitActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplySaleSubmitActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fields are filled in the order listed. An exception on a missing id leaves every later field
    // unassigned.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_apply_type = Utils.findRequiredViewAsType(source, R.id.tv_apply_type, "field 'tv_apply_type'", TextView.class);
    target.rtv_two_page = Utils.findRequiredViewAsType(source, R.id.rtv_two_page, "field 'rtv_two_page'", RoundTextView.class);
    target.rtv_one_page = Utils.findRequiredViewAsType(source, R.id.rtv_one_page, "field 'rtv_one_page'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds, because afterwards target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_apply_time = null;
    target.tv_apply_type = null;
    target.rtv_two_page = null;
    target.rtv_one_page = null;

    // Releases the activity so that this binding no longer keeps it reachable.
    this.target = null;
  }
}
