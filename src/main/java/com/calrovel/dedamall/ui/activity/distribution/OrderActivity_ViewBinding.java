/*
 * Binds four views from an inflated layout into OrderActivity's fields and clears them again on
 * unbind. The constructor looks up each id in source and casts the view to the field's type, and
 * throws if a view is missing or has another type. unbind nulls the same fields and drops the
 * target, so it may run only once.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;

public class OrderActivity_ViewBinding<T extends OrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field name differs from the layout id, and both must match the activity's layout and
    // field.
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_goods, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
    target.rcv_order = Utils.findRequiredViewAsType(source, R.id.rcv_order, "field 'rcv_order'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.mPullRefreshScrollView = null;
    target.rcv_order = null;

    this.target = null;
  }
}
