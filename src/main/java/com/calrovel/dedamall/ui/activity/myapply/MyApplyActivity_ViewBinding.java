/*
 * Binds MyApplyActivity's five view fields to views found under a root view, and clears them again
 * on unbind. Every lookup is required and fails on a missing or wrongly typed view, so the
 * constructor needs the layout already set. unbind may run only once.
 */
package com.calrovel.dedamall.ui.activity.myapply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.calrovel.dedamall.R;

public class MyApplyActivity_ViewBinding<T extends MyApplyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyApplyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field rv_qa is filled from the rc_view_records id.
    target.rv_qa = Utils.findRequiredViewAsType(source, R.id.rc_view_records, "field 'rv_qa'", RecyclerView.class);
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_view, "field 'mPullRefreshScrollView'", PullToRefreshScrollView.class);
    target.ll_record_null = Utils.findRequiredViewAsType(source, R.id.ll_record_null, "field 'll_record_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.rv_qa = null;
    target.mPullRefreshScrollView = null;
    target.ll_record_null = null;

    // Clearing target releases the activity reference and marks this binding as already unbound.
    this.target = null;
  }
}
