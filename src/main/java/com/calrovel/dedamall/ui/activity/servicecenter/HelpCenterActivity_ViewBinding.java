/*
 * Attaches the back button, the title and the category RecyclerView of a HelpCenterActivity, and
 * detaches them again. The constructor resolves each id under the given root view and casts it,
 * stopping with an error if a view is absent or has another type; unbind nulls the three fields.
 */
package com.calrovel.dedamall.ui.activity.servicecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HelpCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rcv_label = Utils.findRequiredViewAsType(source, R.id.rcv_label, "field 'rcv_label'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of the first call, unbinding twice throws here instead
    // of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.rcv_label = null;

    // Releasing the activity reference lets it be collected and marks the binding as finished.
    this.target = null;
  }
}
