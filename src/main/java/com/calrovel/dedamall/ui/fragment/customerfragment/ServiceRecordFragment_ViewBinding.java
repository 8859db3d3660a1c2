/*
 * Looks up the after-sale order list, the empty-state layout and the pull-to-refresh scroll view
 * in the inflated source, and stores them on a ServiceRecordFragment. The constructor runs once
 * per inflated view, before the fragment reads these fields. unbind nulls all three fields and
 * runs once afterwards.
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

public class ServiceRecordFragment_ViewBinding<T extends ServiceRecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceRecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is of another
    // class; the quoted field name is used in that message.
    target.rc_view_orders = Utils.findRequiredViewAsType(source, R.id.rc_view_orders, "field 'rc_view_orders'", RecyclerView.class);
    target.ll_orders_null = Utils.findRequiredViewAsType(source, R.id.ll_orders_null, "field 'll_orders_null'", LinearLayout.class);
    target.pull_refresh_view = Utils.findRequiredViewAsType(source, R.id.pull_refresh_view, "field 'pull_refresh_view'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a second unbind throws here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rc_view_orders = null;
    target.ll_orders_null = null;
    target.pull_refresh_view = null;

    this.target = null;
  }
}
