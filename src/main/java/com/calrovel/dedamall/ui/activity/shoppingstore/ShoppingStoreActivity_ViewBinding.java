/*
 * Finds the six views of a ShoppingStoreActivity in the inflated root and assigns them to its
 * fields. Unbind sets them all to null and drops the target, so the activity and its views are no
 * longer referenced from here.
 */
package com.calrovel.dedamall.ui.activity.shoppingstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class ShoppingStoreActivity_ViewBinding<T extends ShoppingStoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingStoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes the lookup throw with the field name in its
    // message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_img = null;
    target.tv_time = null;
    target.tv_addr = null;
    target.tv_tel = null;

    this.target = null;
  }
}
