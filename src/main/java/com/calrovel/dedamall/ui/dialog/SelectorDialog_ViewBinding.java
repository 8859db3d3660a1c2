/*
 * Butter Knife binding that copies the four text views of the selector layout into
 * SelectorDialog's fields by id, and clears them on unbind. The dialog's click handlers and
 * setContext use these fields, so they are valid only between construction and unbind.
 */
package com.calrovel.dedamall.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class SelectorDialog_ViewBinding<T extends SelectorDialog> implements Unbinder {
  protected T target;

  @UiThread
  public SelectorDialog_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here with an exception naming the quoted
    // field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_first = null;
    target.tv_second = null;
    target.tv_cancel = null;

    this.target = null;
  }
}
