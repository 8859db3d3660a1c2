/*
 * Binds the root layout, back icon and title text of the welfare detail screen to its fields by
 * id, and nulls them on unbind.
 */
package com.calrovel.dedamall.ui.activity.memberwelfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;

public class MemberWelfareDetailActivity_ViewBinding<T extends MemberWelfareDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberWelfareDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another class, so a broken layout
    // fails at construction.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the stored target is nulled at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_root = null;
    target.iv_back = null;
    target.tv_title = null;

    this.target = null;
  }
}
