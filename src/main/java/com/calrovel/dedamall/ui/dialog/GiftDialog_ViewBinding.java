/*
 * Butter Knife binding for GiftDialog. It finds the required image and close views under source
 * and assigns them; each lookup throws if its view is missing or has the wrong type. unbind nulls
 * both fields and the target, so a second call throws IllegalStateException.
 */
package com.calrovel.dedamall.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class GiftDialog_ViewBinding<T extends GiftDialog> implements Unbinder {
  protected T target;

  @UiThread
  public GiftDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_img = null;
    target.iv_close = null;

    this.target = null;
  }
}
