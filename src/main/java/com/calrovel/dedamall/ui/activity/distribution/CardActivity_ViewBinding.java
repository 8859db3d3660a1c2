/*
 * Looks up the six views a CardActivity uses by id under source and stores them in its fields,
 * then nulls them all in unbind. The target reference acts as the bound flag: non-null means the
 * fields are bound.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class CardActivity_ViewBinding<T extends CardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view whose class differs from the one given, makes this lookup throw with
    // the quoted field name in the message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_share_img = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'iv_share_img'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_share_img = null;
    target.iv_icon = null;
    target.iv_qr_code = null;
    target.tv_share = null;

    this.target = null;
  }
}
