/*
 * Fills FaPiaoActivity's four view fields from the root view and sets them to null on unbind. The
 * listeners that initViewsAndEvents attaches to rg_fa_piao and rtv_confirm depend on this binding
 * having happened first.
 */
package com.calrovel.dedamall.ui.activity.fapiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class FaPiaoActivity_ViewBinding<T extends FaPiaoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FaPiaoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rg_fa_piao = Utils.findRequiredViewAsType(source, R.id.rg_fa_piao, "field 'rg_fa_piao'", RadioGroup.class);
    // The view is looked up as RoundTextView, so the layout's rtv_confirm must be that class or a
    // subclass; otherwise construction throws.
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.rg_fa_piao = null;
    target.rtv_confirm = null;

    // Clearing target here is what makes the null check above throw on a repeated unbind.
    this.target = null;
  }
}
