/*
 * Assigns CommentResultActivity's back icon, title and home button from the inflated view, and
 * nulls them on unbind. Binding must precede initViewsAndEvents, which uses all three.
 */
package com.calrovel.dedamall.ui.activity.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class CommentResultActivity_ViewBinding<T extends CommentResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommentResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or has another view type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rtv_home = Utils.findRequiredViewAsType(source, R.id.rtv_home, "field 'rtv_home'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.rtv_home = null;

    this.target = null;
  }
}
