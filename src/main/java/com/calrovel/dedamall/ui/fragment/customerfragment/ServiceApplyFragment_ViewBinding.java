/*
 * Binds the order list, the empty layout and the pull-to-refresh view into ServiceApplyFragment's
 * fields, and sets them back to null on unbind. Each lookup fails at once, naming the field, if an
 * id is missing or points to a view of the wrong type. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;

public class ServiceApplyFragment_ViewBinding<T extends ServiceApplyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceApplyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rc_view_orders = Utils.findRequiredViewAsType(source, R.id.rc_view_orders, "field 'rc_view_orders'", RecyclerView.class);
    target.ll_orders_null = Utils.findRequiredViewAsType(source, R.id.ll_orders_null, "field 'll_orders_null'", LinearLayout.class);
    // Has to be a PullToRefreshScrollView, because the fragment's refresh listener is typed to its
    // ObservableScrollView.
    target.pull_refresh_view = Utils.findRequiredViewAsType(source, R.id.pull_refresh_view, "field 'pull_refresh_view'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rc_view_orders = null;
    target.ll_orders_null = null;
    target.pull_refresh_view = null;

    // Clearing target releases the fragment and marks this binding as used up.
    this.target = null;
  }
}
