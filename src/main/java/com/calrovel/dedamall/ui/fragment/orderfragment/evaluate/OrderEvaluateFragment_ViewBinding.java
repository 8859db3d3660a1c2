/*
 * Binds the fragment's three view fields to the views found under source by id, and clears them
 * again on unbind. findRequiredViewAsType makes the constructor fail straight away if an id is
 * missing or has the wrong type, and the error message names the field. unbind nulls the fields
 * and then target, so a second call throws IllegalStateException.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;

public class OrderEvaluateFragment_ViewBinding<T extends OrderEvaluateFragment> implements Unbinder {
  /**
   * target stays set until unbind runs; its being null is what marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public OrderEvaluateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pull_refresh_view = Utils.findRequiredViewAsType(source, R.id.pull_refresh_view, "field 'pull_refresh_view'", PullToRefreshScrollView.class);
    target.rc_view_orders = Utils.findRequiredViewAsType(source, R.id.rc_view_orders, "field 'rc_view_orders'", RecyclerView.class);
    target.ll_orders_null = Utils.findRequiredViewAsType(source, R.id.ll_orders_null, "field 'll_orders_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pull_refresh_view = null;
    target.rc_view_orders = null;
    target.ll_orders_null = null;

    this.target = null;
  }
}
