/*
 * Connects GetCashActivity's view fields to the views found by id under a given root view, and
 * clears them again on unbind.
 */
package com.calrovel.dedamall.ui.activity.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrovel.dedamall.R;
import com.calrovel.widget.RoundTextView;

public class GetCashActivity_ViewBinding<T extends GetCashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GetCashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; the quoted field name is
    // only used in the error raised when the view is missing or has the wrong type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_bind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.rgPayway = Utils.findRequiredViewAsType(source, R.id.rg_payway, "field 'rgPayway'", RadioGroup.class);
    target.rb_alipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rb_alipay'", RadioButton.class);
    target.editAliAccount = Utils.findRequiredViewAsType(source, R.id.edit_ali_account, "field 'editAliAccount'", EditText.class);
    target.editAliName = Utils.findRequiredViewAsType(source, R.id.edit_ali_name, "field 'editAliName'", EditText.class);
    target.tvGetcash = Utils.findRequiredViewAsType(source, R.id.tv_getcash, "field 'tvGetcash'", RoundTextView.class);
    // Keeps the order label-account, account field, label-name, name field; the two input fields
    // are also bound on their own above, so each one is reachable both ways.
    target.mAliViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.tv_label_ali_account, "field 'mAliViews'"), 
        Utils.findRequiredView(source, R.id.edit_ali_account, "field 'mAliViews'"), 
        Utils.findRequiredView(source, R.id.tv_label_ali_name, "field 'mAliViews'"), 
        Utils.findRequiredView(source, R.id.edit_ali_name, "field 'mAliViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the end of the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_bind = null;
    target.editMoney = null;
    target.tvAllMoney = null;
    target.rgPayway = null;
    target.rb_alipay = null;
    target.editAliAccount = null;
    target.editAliName = null;
    target.tvGetcash = null;
    // Nulling every field drops the activity's references to the layout's views.
    target.mAliViews = null;

    this.target = null;
  }
}
