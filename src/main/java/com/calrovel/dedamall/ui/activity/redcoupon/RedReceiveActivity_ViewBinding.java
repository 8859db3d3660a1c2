/*
 * Butter Knife binding for RedReceiveActivity. The constructor finds the back button, the title
 * and the rc_view_red list under source and assigns them; each lookup throws if its view is
 * missing or has the wrong type. unbind nulls the three fields and then the target.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class RedReceiveActivity_ViewBinding<T extends RedReceiveActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RedReceiveActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_view_red = Utils.findRequiredViewAsType(source, R.id.rc_view_red, "field 'rc_view_red'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target below makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.rc_view_red = null;

    this.target = null;
  }
}
