/*
 * Finds the new-password screen's sixteen views by id in the given root View and assigns each to
 * the matching activity field. The views include text inputs with delete icons, a send button, a
 * VerifyCode view and the LinearLayout that holds it, and unbind clears them again. The
 * constructor must run before unbind, and unbind works only once because it nulls target.
 */
package com.calrovel.dedamall.ui.activity.setting.restpwd;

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
import com.calrovel.widget.VerifyCode;

public class ResetPwdNewActivity_ViewBinding<T extends ResetPwdNewActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public ResetPwdNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has the wrong class. Fields assigned before a failing lookup stay set.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fet_user = Utils.findRequiredViewAsType(source, R.id.fet_user, "field 'fet_user'", FilterEditText.class);
    target.iv_delete1 = Utils.findRequiredViewAsType(source, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    target.fet_code = Utils.findRequiredViewAsType(source, R.id.fet_code, "field 'fet_code'", FilterEditText.class);
    target.iv_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    target.rtv_send = Utils.findRequiredViewAsType(source, R.id.rtv_send, "field 'rtv_send'", RoundTextView.class);
    target.fet_pwd = Utils.findRequiredViewAsType(source, R.id.fet_pwd, "field 'fet_pwd'", FilterEditText.class);
    target.iv_delete3 = Utils.findRequiredViewAsType(source, R.id.iv_delete3, "field 'iv_delete3'", ImageView.class);
    target.fet_pwd2 = Utils.findRequiredViewAsType(source, R.id.fet_pwd2, "field 'fet_pwd2'", FilterEditText.class);
    target.iv_delete4 = Utils.findRequiredViewAsType(source, R.id.iv_delete4, "field 'iv_delete4'", ImageView.class);
    target.fet_code2 = Utils.findRequiredViewAsType(source, R.id.fet_code2, "field 'fet_code2'", FilterEditText.class);
    target.iv_delete5 = Utils.findRequiredViewAsType(source, R.id.iv_delete5, "field 'iv_delete5'", ImageView.class);
    // The layout must supply a VerifyCode under vfc_code and a LinearLayout under ll_img_code; any
    // other view class there makes binding fail.
    target.vfc_code = Utils.findRequiredViewAsType(source, R.id.vfc_code, "field 'vfc_code'", VerifyCode.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    target.ll_img_code = Utils.findRequiredViewAsType(source, R.id.ll_img_code, "field 'll_img_code'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here rather than touching an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All sixteen fields are nulled so the activity stops referencing the layout's views.
    target.iv_back = null;
    target.tv_title = null;
    target.fet_user = null;
    target.iv_delete1 = null;
    target.fet_code = null;
    target.iv_delete2 = null;
    target.rtv_send = null;
    target.fet_pwd = null;
    target.iv_delete3 = null;
    target.fet_pwd2 = null;
    target.iv_delete4 = null;
    target.fet_code2 = null;
    target.iv_delete5 = null;
    target.vfc_code = null;
    target.rtv_confirm = null;
    target.ll_img_code = null;

    // Done after the field clearing so that the guard above catches every later call.
    this.target = null;
  }
}
