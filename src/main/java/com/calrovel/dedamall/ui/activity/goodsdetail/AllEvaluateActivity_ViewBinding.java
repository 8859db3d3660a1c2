/*
 * Binds the four views that AllEvaluateActivity uses from an inflated layout, and clears them
 * again. The constructor looks up each id in source and casts the result. A missing id or a wrong
 * view type throws, and the message names the field. unbind sets the fields and the stored target
 * to null.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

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

public class AllEvaluateActivity_ViewBinding<T extends AllEvaluateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AllEvaluateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_view, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
    target.rcv_evaluate = Utils.findRequiredViewAsType(source, R.id.rcv_evaluate, "field 'rcv_evaluate'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.mPullRefreshScrollView = null;
    target.rcv_evaluate = null;

    this.target = null;
  }
}
