/*
 * Connects DedaShoppingActivity's view fields to the views in a layout and later releases them.
 * The constructor looks up each view by id under the given source view and stores it on the
 * activity. A lookup fails at once if the id is absent or the view is of another class. unbind()
 * nulls the same eleven fields and drops the activity reference, so it can be called only once per
 * binding.
 */
package com.calrovel.dedamall.ui.activity.aboutshopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundRelativeLayout;
import com.calrovel.widget.RoundTextView;

public class DedaShoppingActivity_ViewBinding<T extends DedaShoppingActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks a binding that has already
   * been released.
   */
  protected T target;

  @UiThread
  public DedaShoppingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches the source view's hierarchy, so source must already hold the inflated
    // layout. The quoted field name only feeds the error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_code_name = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tv_code_name'", TextView.class);
    target.rrl_feedback = Utils.findRequiredViewAsType(source, R.id.rrl_feedback, "field 'rrl_feedback'", RoundRelativeLayout.class);
    target.rtv_micro_blog = Utils.findRequiredViewAsType(source, R.id.rtv_micro_blog, "field 'rtv_micro_blog'", RoundTextView.class);
    target.rtv_mark = Utils.findRequiredViewAsType(source, R.id.rtv_mark, "field 'rtv_mark'", RoundTextView.class);
    target.rtv_app_share = Utils.findRequiredViewAsType(source, R.id.rtv_app_share, "field 'rtv_app_share'", RoundTextView.class);
    target.rtv_sw_update = Utils.findRequiredViewAsType(source, R.id.rtv_sw_update, "field 'rtv_sw_update'", RoundTextView.class);
    target.coorlayout = Utils.findRequiredViewAsType(source, R.id.coorlayout, "field 'coorlayout'", LinearLayout.class);
    target.agree_tx = Utils.findRequiredViewAsType(source, R.id.agree_tx, "field 'agree_tx'", TextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_code_name = null;
    target.rrl_feedback = null;
    target.rtv_micro_blog = null;
    target.rtv_mark = null;
    target.rtv_app_share = null;
    target.rtv_sw_update = null;
    target.coorlayout = null;
    target.agree_tx = null;
    target.tv_help = null;

    this.target = null;
  }
}
