/*
 * Assigns the LinearLayout with id activity_print to AnImportantActivity's field on construction,
 * and clears it on unbind.
 */
package com.calrovel.dedamall.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class AnImportantActivity_ViewBinding<T extends AnImportantActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AnImportantActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not a LinearLayout.
    target.activity_print = Utils.findRequiredViewAsType(source, R.id.activity_print, "field 'activity_print'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_print = null;

    this.target = null;
  }
}
