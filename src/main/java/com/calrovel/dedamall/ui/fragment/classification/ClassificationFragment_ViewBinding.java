/*
 * Looks up three views in a fragment's root view and stores them in that fragment's fields, then
 * sets those fields back to null on unbind. The constructor fills the fields and unbind empties
 * them, so unbind has to come after construction and can run only once.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundLinearLayout;

public class ClassificationFragment_ViewBinding<T extends ClassificationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ClassificationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field in its message, if the layout lacks the id or
    // holds a view of another type. A layout change therefore shows up here, not later as a null
    // field.
    target.rl_ll_search = Utils.findRequiredViewAsType(source, R.id.rl_ll_search, "field 'rl_ll_search'", RoundLinearLayout.class);
    target.lv_goods_class = Utils.findRequiredViewAsType(source, R.id.lv_goods_class, "field 'lv_goods_class'", ListView.class);
    target.ft_classfy_item = Utils.findRequiredViewAsType(source, R.id.ft_classfy_item, "field 'ft_classfy_item'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so a double unbind is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_ll_search = null;
    target.lv_goods_class = null;
    target.ft_classfy_item = null;

    // Dropping the reference releases the fragment and marks this binding as used up.
    this.target = null;
  }
}
