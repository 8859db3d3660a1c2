/*
 * Binds and releases the seven view fields of AuthenticationActivity. The constructor resolves
 * each id in the source view, checks its type and assigns it to the target, throwing if a view is
 * absent or of another type. unbind sets the same seven fields and the stored target to null. A
 * second unbind throws IllegalStateException because the target is already gone.
 */
package com.calrovel.dedamall.ui.activity.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the released marker.
   */
  protected T target;

  @UiThread
  public AuthenticationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description names the field in the exception raised when the id is missing or the
    // view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fet_name = Utils.findRequiredViewAsType(source, R.id.fet_name, "field 'fet_name'", FilterEditText.class);
    target.fet_id_num = Utils.findRequiredViewAsType(source, R.id.fet_id_num, "field 'fet_id_num'", FilterEditText.class);
    target.iv_id_front = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'iv_id_front'", ImageView.class);
    target.iv_id_back = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'iv_id_back'", ImageView.class);
    target.rtv_confrim = Utils.findRequiredViewAsType(source, R.id.rtv_confrim, "field 'rtv_confrim'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a double unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.fet_name = null;
    target.fet_id_num = null;
    target.iv_id_front = null;
    target.iv_id_back = null;
    target.rtv_confrim = null;

    // Cleared after the fields, so any later call fails the null check above.
    this.target = null;
  }
}
