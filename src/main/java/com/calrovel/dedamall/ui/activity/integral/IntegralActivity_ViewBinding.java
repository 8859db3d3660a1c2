/*
 * Looks up the eight views IntegralActivity needs by id in a source view and stores them in the
 * activity's fields. unbind later sets them all back to null. One binding object serves one
 * target: after unbind, target is null and the object cannot be used again.
 */
package com.calrovel.dedamall.ui.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class IntegralActivity_ViewBinding<T extends IntegralActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent from the source or the view there is not of
    // the requested class. The quoted field name is used in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.rcv_label = Utils.findRequiredViewAsType(source, R.id.rcv_label, "field 'rcv_label'", RecyclerView.class);
    target.tv_look_all = Utils.findRequiredViewAsType(source, R.id.tv_look_all, "field 'tv_look_all'", TextView.class);
    target.tv_ji_fen = Utils.findRequiredViewAsType(source, R.id.tv_ji_fen, "field 'tv_ji_fen'", TextView.class);
    target.ll_take = Utils.findRequiredViewAsType(source, R.id.ll_take, "field 'll_take'", LinearLayout.class);
    target.ll_use = Utils.findRequiredViewAsType(source, R.id.ll_use, "field 'll_use'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point any code in the activity that touches these fields sees null.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.rcv_label = null;
    target.tv_look_all = null;
    target.tv_ji_fen = null;
    target.ll_take = null;
    target.ll_use = null;

    this.target = null;
  }
}
