/*
 * Binds OrderSignFragment's three view fields by id from the given source view and clears them on
 * unbind. The constructor throws if any view is missing or has the wrong type, because every
 * lookup is required. unbind works once: afterwards the fragment's view fields are null, and a
 * second call finds target null and throws IllegalStateException.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;

public class OrderSignFragment_ViewBinding<T extends OrderSignFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderSignFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pull_refresh_view = Utils.findRequiredViewAsType(source, R.id.pull_refresh_view, "field 'pull_refresh_view'", PullToRefreshScrollView.class);
    target.rc_view_orders = Utils.findRequiredViewAsType(source, R.id.rc_view_orders, "field 'rc_view_orders'", RecyclerView.class);
    target.ll_orders_null = Utils.findRequiredViewAsType(source, R.id.ll_orders_null, "field 'll_orders_null'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pull_refresh_view = null;
    target.rc_view_orders = null;
    target.ll_orders_null = null;

    this.target = null;
  }
}
