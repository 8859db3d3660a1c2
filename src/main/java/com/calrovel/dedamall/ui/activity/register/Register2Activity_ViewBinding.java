/*
 * Binds each of the activity's ten annotated view fields to the view with the matching id under
 * the given root, and sets them back to null on unbind. The binding keeps a reference to the
 * target until unbind runs, and unbind can succeed only once.
 */
package com.calrovel.dedamall.ui.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

public class Register2Activity_ViewBinding<T extends Register2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public Register2Activity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // a different type, so removing any of these ids from the layout breaks construction.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.rtv_send = Utils.findRequiredViewAsType(source, R.id.rtv_send, "field 'rtv_send'", RoundTextView.class);
    target.fet_code = Utils.findRequiredViewAsType(source, R.id.fet_code, "field 'fet_code'", FilterEditText.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.ll_help = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'll_help'", LinearLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  /**
   * Subclasses that override this must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Because these fields become null here, the activity's countdown callbacks check rtv_send for
    // null.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_tip = null;
    target.rtv_send = null;
    target.fet_code = null;
    target.rtv_confirm = null;
    target.tv_help = null;
    target.ll_help = null;
    target.rl_root = null;
    target.iv_delete = null;

    // Clearing target releases the activity and marks this binding as spent.
    this.target = null;
  }

}
