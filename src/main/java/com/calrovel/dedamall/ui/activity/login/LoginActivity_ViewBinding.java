/*
 * Connects the views of the login layout to LoginActivity fields through ButterKnife. The
 * constructor looks up nineteen views by id under source and stores each on the target. Most are
 * cast to a concrete widget type, including the custom FilterEditText and RoundTextView, while the
 * two layout containers are kept as plain View. unbind nulls every bound field and then the
 * target, so it can run only once per binding.
 */
package com.calrovel.dedamall.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread, as the annotation marks, since it reads the view tree of source.
   */
  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks an id or holds a view of another type there,
    // binding stops with an exception and the fields after it stay unset.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.fet_user = Utils.findRequiredViewAsType(source, R.id.fet_user, "field 'fet_user'", FilterEditText.class);
    target.fet_pwd = Utils.findRequiredViewAsType(source, R.id.fet_pwd, "field 'fet_pwd'", FilterEditText.class);
    target.rtv_login = Utils.findRequiredViewAsType(source, R.id.rtv_login, "field 'rtv_login'", RoundTextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.iv_delete_pwd = Utils.findRequiredViewAsType(source, R.id.iv_delete_pwd, "field 'iv_delete_pwd'", ImageView.class);
    target.iv_eye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    target.tv_regist = Utils.findRequiredViewAsType(source, R.id.tv_regist, "field 'tv_regist'", TextView.class);
    target.tv_sms_login = Utils.findRequiredViewAsType(source, R.id.tv_sms_login, "field 'tv_sms_login'", TextView.class);
    target.tv_get_sms_code = Utils.findRequiredViewAsType(source, R.id.tv_get_sms_code, "field 'tv_get_sms_code'", TextView.class);
    target.tv_forget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    target.ll_login_wx = Utils.findRequiredViewAsType(source, R.id.ll_login_wx, "field 'll_login_wx'", LinearLayout.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.agree_btn = Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'agree_btn'", TextView.class);
    target.agree_tx = Utils.findRequiredViewAsType(source, R.id.agree_tx, "field 'agree_tx'", TextView.class);
    target.edit_sms_code = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'edit_sms_code'", EditText.class);
    // These two are fetched without a cast, so any view type under these ids is accepted.
    target.layout_sms_login = Utils.findRequiredView(source, R.id.layout_sms_login, "field 'layout_sms_login'");
    target.layout_pwd_login = Utils.findRequiredView(source, R.id.layout_pwd_login, "field 'layout_pwd_login'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be collected even while the activity object is still
    // referenced.
    target.tv_title = null;
    target.iv_back = null;
    target.fet_user = null;
    target.fet_pwd = null;
    target.rtv_login = null;
    target.rl_root = null;
    target.iv_delete_pwd = null;
    target.iv_eye = null;
    target.tv_regist = null;
    target.tv_sms_login = null;
    target.tv_get_sms_code = null;
    target.tv_forget = null;
    target.ll_login_wx = null;
    target.tv_help = null;
    target.agree_btn = null;
    target.agree_tx = null;
    target.edit_sms_code = null;
    target.layout_sms_login = null;
    target.layout_pwd_login = null;

    // Dropping the target last also marks this binding as used up for the check above.
    this.target = null;
  }
}
