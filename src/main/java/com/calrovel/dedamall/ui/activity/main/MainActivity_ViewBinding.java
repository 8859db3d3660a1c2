/*
 * Binds the twelve bottom-bar views of `MainActivity` to their layout ids and clears them again.
 * The constructor looks up each view in `source` and assigns the matching field on `target`.
 * `unbind` nulls those fields, and a second call is rejected.
 */
package com.calrovel.dedamall.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    // The target is kept so `unbind` can later clear the same instance's fields.
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing from `source` or the view has a
    // different type. The quoted field name is used in that error message.
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    target.iv_fenlei = Utils.findRequiredViewAsType(source, R.id.iv_fenlei, "field 'iv_fenlei'", ImageView.class);
    target.tv_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_fenlei, "field 'tv_fenlei'", TextView.class);
    target.ll_fenlei = Utils.findRequiredViewAsType(source, R.id.ll_fenlei, "field 'll_fenlei'", LinearLayout.class);
    target.iv_shopping = Utils.findRequiredViewAsType(source, R.id.iv_shopping, "field 'iv_shopping'", ImageView.class);
    target.tv_shopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'tv_shopping'", TextView.class);
    target.ll_shopping = Utils.findRequiredViewAsType(source, R.id.ll_shopping, "field 'll_shopping'", LinearLayout.class);
    target.iv_my = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'iv_my'", ImageView.class);
    target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
    target.ll_my = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'll_my'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_home = null;
    target.tv_home = null;
    target.ll_home = null;
    target.iv_fenlei = null;
    target.tv_fenlei = null;
    target.ll_fenlei = null;
    target.iv_shopping = null;
    target.tv_shopping = null;
    target.ll_shopping = null;
    target.iv_my = null;
    target.tv_my = null;
    target.ll_my = null;

    this.target = null;
  }
}
