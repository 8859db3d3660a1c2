/*
 * Binds each annotated view field of GiftGetActivity to the view with the matching id under
 * source, and unbind later sets those same seven fields back to null. The bindings can be cleared
 * only once; a second unbind finds target null and throws IllegalStateException.
 */
package com.calrovel.dedamall.ui.activity.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class GiftGetActivity_ViewBinding<T extends GiftGetActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GiftGetActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookups throw an exception naming the field if an id is missing under source,
    // so every id here must exist in the bound layout.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout_bg = Utils.findRequiredView(source, R.id.layout_bg, "field 'layout_bg'");
    target.layout_bg_bottom = Utils.findRequiredView(source, R.id.layout_bg_bottom, "field 'layout_bg_bottom'");
    target.ll_root = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.rcv_label = Utils.findRequiredViewAsType(source, R.id.rcv_label, "field 'rcv_label'", RecyclerView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point the activity's view fields are null, so no code may touch them later.
    target.iv_back = null;
    target.tv_title = null;
    target.layout_bg = null;
    target.layout_bg_bottom = null;
    target.ll_root = null;
    target.rcv_label = null;
    target.rtv_confirm = null;

    this.target = null;
  }
}
