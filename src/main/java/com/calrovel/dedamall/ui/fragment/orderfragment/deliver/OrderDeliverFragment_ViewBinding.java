/*
 * Looks up the deliver fragment's refresh container, order list and empty-state layout by id when
 * constructed, and sets them to null on unbind. Each lookup is required, so a layout that lacks
 * one of these ids, or holds it as a different view type, throws during construction instead of
 * leaving a null field.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.deliver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;

public class OrderDeliverFragment_ViewBinding<T extends OrderDeliverFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDeliverFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pull_refresh_view = Utils.findRequiredViewAsType(source, R.id.pull_refresh_view, "field 'pull_refresh_view'", PullToRefreshScrollView.class);
    target.rc_view_orders = Utils.findRequiredViewAsType(source, R.id.rc_view_orders, "field 'rc_view_orders'", RecyclerView.class);
    target.ll_orders_null = Utils.findRequiredViewAsType(source, R.id.ll_orders_null, "field 'll_orders_null'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The views are cleared before the target reference is dropped, so the fragment no longer
    // points at its old view hierarchy.
    target.pull_refresh_view = null;
    target.rc_view_orders = null;
    target.ll_orders_null = null;

    this.target = null;
  }
}
