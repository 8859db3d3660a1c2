/*
 * Connects a BindWxActivity's view fields to the views found by id under a source view, and
 * disconnects them again in unbind. The constructor must run on the UI thread and stops at the
 * first id that is missing or whose view is not of the stated class, because every lookup here is
 * required. unbind works once: it nulls each field, then clears target, so a second call throws.
 */
package com.calrovel.dedamall.ui.activity.bindwx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundLinearLayout;
import com.calrovel.widget.RoundTextView;

public class BindWxActivity_ViewBinding<T extends BindWxActivity> implements Unbinder {
  /**
   * The activity being bound; it is null once unbind has run, and that is the only cleared-state
   * marker.
   */
  protected T target;

  @UiThread
  public BindWxActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fet_user = Utils.findRequiredViewAsType(source, R.id.fet_user, "field 'fet_user'", FilterEditText.class);
    target.fet_code = Utils.findRequiredViewAsType(source, R.id.fet_code, "field 'fet_code'", FilterEditText.class);
    target.iv_delete2 = Utils.findRequiredViewAsType(source, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    target.rtv_send = Utils.findRequiredViewAsType(source, R.id.rtv_send, "field 'rtv_send'", RoundTextView.class);
    target.fet_pwd = Utils.findRequiredViewAsType(source, R.id.fet_pwd, "field 'fet_pwd'", FilterEditText.class);
    target.iv_delete_pwd = Utils.findRequiredViewAsType(source, R.id.iv_delete_pwd, "field 'iv_delete_pwd'", ImageView.class);
    target.iv_eye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    target.rll_pwd = Utils.findRequiredViewAsType(source, R.id.rll_pwd, "field 'rll_pwd'", RoundLinearLayout.class);
    target.cb_service = Utils.findRequiredViewAsType(source, R.id.cb_service, "field 'cb_service'", CheckBox.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RoundTextView.class);
    target.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.ll_help = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'll_help'", LinearLayout.class);
    // The view with this id must be a LinearLayout, or binding throws a class mismatch.
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", LinearLayout.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
  }

  /**
   * Subclasses that override this must call super so these fields and target are released too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the check and all the clears below act on one reference.
    T target = this.target;
    // A repeat call lands here because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.fet_user = null;
    target.fet_code = null;
    target.iv_delete2 = null;
    target.rtv_send = null;
    target.fet_pwd = null;
    target.iv_delete_pwd = null;
    target.iv_eye = null;
    target.rll_pwd = null;
    target.cb_service = null;
    target.ll_service = null;
    target.tv_tip = null;
    target.rtv_confirm = null;
    target.tv_help = null;
    target.ll_help = null;
    target.rl_root = null;
    target.rg_sex = null;

    // Drops the reference to the activity, which both releases it and arms the check above for any
    // later call.
    this.target = null;
  }
}
