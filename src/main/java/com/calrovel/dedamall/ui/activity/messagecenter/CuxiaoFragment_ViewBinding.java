/*
 * Connects CuxiaoFragment's pull-to-refresh scroll view and RecyclerView to views found by id
 * under a source view, and clears them. The constructor fails if either id is missing or has the
 * wrong type. unbind nulls both fields and the target, so calling it twice throws
 * IllegalStateException.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;

public class CuxiaoFragment_ViewBinding<T extends CuxiaoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CuxiaoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_goods, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
    target.rv_qa = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'rv_qa'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPullRefreshScrollView = null;
    target.rv_qa = null;

    this.target = null;
  }
}
