/*
 * Binds the four view fields of a HelpDetailActivity to views found under the given root, and
 * clears them on unbind. Each lookup checks the view exists and casts it to the field's type,
 * failing at once otherwise, so a layout missing tv_name or tv_detail fails at binding time rather
 * than later.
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

public class HelpDetailActivity_ViewBinding<T extends HelpDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HelpDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_detail = null;

    // Letting go of the activity allows it to be collected and marks this binding as spent.
    this.target = null;
  }
}
