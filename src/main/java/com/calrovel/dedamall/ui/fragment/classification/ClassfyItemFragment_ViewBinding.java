/*
 * Connects ClassfyItemFragment's four view fields to the views in an inflated layout, and later
 * clears them. The constructor looks up each view by id in source and checks its type, throwing if
 * a required view is missing or of the wrong class. unbind nulls the same fields and forgets the
 * target, so it can run only once per binding.
 */
package com.calrovel.dedamall.ui.fragment.classification;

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

public class ClassfyItemFragment_ViewBinding<T extends ClassfyItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ClassfyItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the error message raised when this lookup fails.
    target.iv_categroy_icon = Utils.findRequiredViewAsType(source, R.id.iv_categroy_icon, "field 'iv_categroy_icon'", ImageView.class);
    target.tv_categroy_name = Utils.findRequiredViewAsType(source, R.id.tv_categroy_name, "field 'tv_categroy_name'", TextView.class);
    target.pull_scrollview = Utils.findRequiredViewAsType(source, R.id.pull_scrollview, "field 'pull_scrollview'", PullToRefreshScrollView.class);
    target.rc_view_goods = Utils.findRequiredViewAsType(source, R.id.rc_view_goods, "field 'rc_view_goods'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_categroy_icon = null;
    target.tv_categroy_name = null;
    target.pull_scrollview = null;
    target.rc_view_goods = null;

    // Dropping the reference stops the binding from holding on to the fragment after unbind.
    this.target = null;
  }
}
