/*
 * Binds the activity's five view fields to views looked up by ID in the source view. unbind sets
 * those fields to null and drops its own target reference.
 */
package com.calrovel.dedamall.ui.activity.balance;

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

public class BalanceDetailsActivity_ViewBinding<T extends BalanceDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BalanceDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Butterknife's required lookup throws if the ID is missing or the view has another type, and
    // the quoted field description goes into that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_goods, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
    target.rcv_label = Utils.findRequiredViewAsType(source, R.id.rcv_label, "field 'rcv_label'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.mPullRefreshScrollView = null;
    target.rcv_label = null;

    // Releases the activity so that this binding no longer holds it.
    this.target = null;
  }
}
