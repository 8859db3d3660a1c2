/*
 * Binds only the root LinearLayout of DedaHealth2Activity's layout into ll_root and clears it on
 * unbind. A missing or mistyped view makes the constructor throw.
 */
package com.calrovel.dedamall.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class DedaHealth2Activity_ViewBinding<T extends DedaHealth2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public DedaHealth2Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_root = null;

    this.target = null;
  }
}
