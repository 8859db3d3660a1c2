/*
 * Binds OrderWaitFragment's three annotated view fields from an inflated layout and clears them
 * again on unbind. The constructor fails if any of the required views is absent, and unbind may
 * run only once.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;

public class OrderWaitFragment_ViewBinding<T extends OrderWaitFragment> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType looks each view up by id and casts it, throwing if the id is not found
   * in source or the type does not match.
   */
  @UiThread
  public OrderWaitFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pull_refresh_view = Utils.findRequiredViewAsType(source, R.id.pull_refresh_view, "field 'pull_refresh_view'", PullToRefreshScrollView.class);
    target.rc_view_orders = Utils.findRequiredViewAsType(source, R.id.rc_view_orders, "field 'rc_view_orders'", RecyclerView.class);
    target.ll_orders_null = Utils.findRequiredViewAsType(source, R.id.ll_orders_null, "field 'll_orders_null'", LinearLayout.class);
  }

  /**
   * Clears every bound field so the fragment no longer holds references to the released views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pull_refresh_view = null;
    target.rc_view_orders = null;
    target.ll_orders_null = null;

    this.target = null;
  }
}
