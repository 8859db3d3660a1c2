/*
 * Butter Knife binding that copies the RecyclerView with id rc_clazz_goods into the fragment's
 * field and nulls it on unbind. After unbind the fragment must not touch the list.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class ClassRecommendFragment_ViewBinding<T extends ClassRecommendFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ClassRecommendFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rc_clazz_goods = Utils.findRequiredViewAsType(source, R.id.rc_clazz_goods, "field 'rc_clazz_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rc_clazz_goods = null;

    this.target = null;
  }
}
