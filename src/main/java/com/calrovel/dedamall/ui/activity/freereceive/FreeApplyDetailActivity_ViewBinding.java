/*
 * Connects the apply-detail layout to the fields of a FreeApplyDetailActivity and later releases
 * them. The constructor looks up each view by id under the source root and stores it in the
 * target's field of the same name. unbind() nulls each of those fields and the target, and throws
 * if called a second time.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class FreeApplyDetailActivity_ViewBinding<T extends FreeApplyDetailActivity> implements Unbinder {
  /**
   * A non-null value means the bindings are live. unbind() resets it to null.
   */
  protected T target;

  /**
   * The layout holding every listed id must already be under source. Each lookup throws if an id
   * is missing or the view has the wrong class.
   */
  @UiThread
  public FreeApplyDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_service_num = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tv_service_num'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_type_label_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_label_1, "field 'tv_type_label_1'", TextView.class);
    target.tv_type_label_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_label_2, "field 'tv_type_label_2'", TextView.class);
    target.iv_progress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'iv_progress'", ImageView.class);
    target.iv_success = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'iv_success'", ImageView.class);
    target.tv_success = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_service_num = null;
    target.tv_apply_time = null;
    target.tv_type_label_1 = null;
    target.tv_type_label_2 = null;
    target.iv_progress = null;
    target.iv_success = null;
    target.tv_success = null;
    target.tv_cancel = null;
    target.tv_time1 = null;
    target.tv_time2 = null;

    // Releasing the activity reference is what makes the repeated-call check above work.
    this.target = null;
  }
}
