/*
 * Looks up six views from MemberActivity's layout and stores them in its fields: the back button,
 * the title, three grade and growth labels and the records link. unbind nulls all six and drops
 * the target. A lookup throws when its id is missing or the view is not the expected type.
 */
package com.calrovel.dedamall.ui.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class MemberActivity_ViewBinding<T extends MemberActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_grade_name = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_grade_name'", TextView.class);
    target.tv_member_grow = Utils.findRequiredViewAsType(source, R.id.tv_member_grow, "field 'tv_member_grow'", TextView.class);
    target.tv_short_grow = Utils.findRequiredViewAsType(source, R.id.tv_short_grow, "field 'tv_short_grow'", TextView.class);
    target.tv_grow_record = Utils.findRequiredViewAsType(source, R.id.tv_grow_record, "field 'tv_grow_record'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The null check turns a second unbind into an IllegalStateException instead of a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_grade_name = null;
    target.tv_member_grow = null;
    target.tv_short_grow = null;
    target.tv_grow_record = null;

    this.target = null;
  }
}
