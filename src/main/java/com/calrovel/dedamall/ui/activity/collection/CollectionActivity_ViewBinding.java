/*
 * Resolves the CollectionActivity views by id from a source view and casts each to its declared
 * type: the back icon, the title, a SwipeMenuRecyclerView and a RecyclerScrollView. unbind clears
 * all four fields and the target reference. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.calrovel.dedamall.ui.activity.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RecyclerScrollView;
import com.umeng.myrecyclerview.SwipeMenuRecyclerView;

public class CollectionActivity_ViewBinding<T extends CollectionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_view_collection = Utils.findRequiredViewAsType(source, R.id.rc_view_collection, "field 'rc_view_collection'", SwipeMenuRecyclerView.class);
    // ll_collection_null is bound as a RecyclerScrollView, so the view with that id in the layout
    // must have that type or binding fails during construction.
    target.ll_collection_null = Utils.findRequiredViewAsType(source, R.id.ll_collection_null, "field 'll_collection_null'", RecyclerScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.rc_view_collection = null;
    target.ll_collection_null = null;

    // Nulling the target marks the binding as cleared, and the null check above relies on this.
    this.target = null;
  }
}
