/*
 * Butter Knife binding that stores the OK button found by id in UseDouTipDialog.rtv_ok and clears
 * it on unbind, which may be called only once.
 */
package com.calrovel.dedamall.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class UseDouTipDialog_ViewBinding<T extends UseDouTipDialog> implements Unbinder {
  protected T target;

  @UiThread
  public UseDouTipDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming field 'rtv_ok', when source lacks the id or holds another view class.
    target.rtv_ok = Utils.findRequiredViewAsType(source, R.id.rtv_ok, "field 'rtv_ok'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rtv_ok = null;

    this.target = null;
  }
}
