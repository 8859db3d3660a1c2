/*
 * Binds ten view fields of UserInfoActivity to views looked up by id in a source view; unbind
 * reverses this by setting each field to null and dropping the target. The constructor runs on the
 * UI thread and every lookup is required. A layout that lacks any of these ids, or holds one with
 * a different view class, makes construction fail. After unbind the activity must not use these
 * fields, and a second unbind throws.
 */
package com.calrovel.dedamall.ui.activity.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.CircleImageView;
import com.calrovel.widget.RoundRelativeLayout;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The avatar must be a CircleImageView and the rows must be RoundRelativeLayout, or a subclass
    // of these, in the layout.
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.rrl_user_icon = Utils.findRequiredViewAsType(source, R.id.rrl_user_icon, "field 'rrl_user_icon'", RoundRelativeLayout.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.rrl_user_name = Utils.findRequiredViewAsType(source, R.id.rrl_user_name, "field 'rrl_user_name'", RoundRelativeLayout.class);
    target.tv_user_sex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'tv_user_sex'", TextView.class);
    target.rrl_user_sex = Utils.findRequiredViewAsType(source, R.id.rrl_user_sex, "field 'rrl_user_sex'", RoundRelativeLayout.class);
    target.rrl_user_account = Utils.findRequiredViewAsType(source, R.id.rrl_user_account, "field 'rrl_user_account'", RoundRelativeLayout.class);
    target.tv_user_account = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tv_user_account'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target also works as the bound flag: it stays non-null until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.iv_user_head = null;
    target.rrl_user_icon = null;
    target.tv_user_name = null;
    target.rrl_user_name = null;
    target.tv_user_sex = null;
    target.rrl_user_sex = null;
    target.rrl_user_account = null;
    target.tv_user_account = null;

    this.target = null;
  }
}
