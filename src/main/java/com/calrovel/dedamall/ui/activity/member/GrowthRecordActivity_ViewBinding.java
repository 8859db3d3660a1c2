/*
 * Resolves the back button, title, pull-to-refresh scroll view and growth list from a layout into
 * GrowthRecordActivity's fields, and unbind sets them back to null. Each lookup throws if its id
 * is missing or the view has a different type.
 */
package com.calrovel.dedamall.ui.activity.member;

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

public class GrowthRecordActivity_ViewBinding<T extends GrowthRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GrowthRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Bound from the id pull_to_refresh_goods, the same id the other list screens here use for
    // this view.
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_goods, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
    target.rcv_grow = Utils.findRequiredViewAsType(source, R.id.rcv_grow, "field 'rcv_grow'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.mPullRefreshScrollView = null;
    target.rcv_grow = null;

    this.target = null;
  }
}
