/*
 * Drives the phone-number registration screen: the confirm button is enabled only while the
 * trimmed phone text is non-empty and the terms checkbox is checked. A click validates the number
 * with StringUtil.judgePhoneNums before asking RegisterPresent to check the account state. The
 * presenter answers through verifyAccountStateCallBack, which either opens RegisterBindActivity
 * or, once a TipDialog is confirmed, requests an SMS code whose success callback opens
 * Register2Activity. The presenter is attached in injectDagger and detached in onDestroy, and both
 * presenter requests store their result in the inherited subscription field.
 */
package com.calrovel.dedamall.ui.activity.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.servicecenter.ServiceCenterActivity;
import com.calrovel.dedamall.ui.activity.term.TermActivity;
import com.calrovel.dedamall.ui.dialog.TipDialog;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.StringUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    @BindView(R.id.rl_root)
    LinearLayout rl_root;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.fet_user)
    FilterEditText fet_user;

    @BindView(R.id.cb_service)
    CheckBox cb_service;

    @BindView(R.id.ll_service)
    LinearLayout ll_service;

    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;

    @BindView(R.id.tv_help)
    TextView tv_help;

    @BindView(R.id.ll_help)
    LinearLayout ll_help;

    /**
     * Null until activityComponent().inject runs in injectDagger; every presenter call below
     * relies on that having happened first.
     */
    @Inject
    RegisterPresent registerPresent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void injectDagger() {
        // Injection must come before attachView, otherwise registerPresent is still null;
        // attaching this view is what lets the presenter deliver the callbacks below.
        activityComponent().inject(this);
        registerPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {

        tv_title.setText("手机快速注册");

        eventClick(iv_back).subscribe(aVoid -> closeWithInputMethod());

        eventClick(rl_root).subscribe(aVoid -> InputMethodUtils.hide(RegisterActivity.this));

        tv_help.getPaint().setAntiAlias(true);//抗锯齿
        tv_help.getPaint().setColor(getResources().getColor(R.color.FF01994B));
        tv_help.getPaint().setFlags(8); //设置字体下划线

        // Disabled up front so the button cannot be pressed before a text-change or checkbox event
        // first evaluates the enabling rule.
        rtv_confirm.setEnabled(false);

        RxTextView.afterTextChangeEvents(fet_user)
                .subscribe(textViewAfterTextChangeEvent -> {
                    // Trimming means input of only spaces, such as "   ", counts as empty and
                    // keeps the button disabled even with the checkbox ticked.
                    if (!TextUtils.isEmpty(textViewAfterTextChangeEvent.view().getText().toString().trim()) && cb_service.isChecked()) {
                        rtv_confirm.setEnabled(true);
                        rtv_confirm.setTextColor(getResources().getColor(R.color.FFFFFF));
                        rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
                    } else {
                        rtv_confirm.setEnabled(false);
                        rtv_confirm.setTextColor(getResources().getColor(R.color.BBBBBB));
                        rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));
                    }
                });

        // Applies the same rule from the checkbox side, so ticking the box after typing enables
        // the button and unticking disables it; both branches must stay identical to the text
        // listener's.
        cb_service.setOnCheckedChangeListener((compoundButton, b) -> {
            cb_service.setChecked(cb_service.isChecked());
            if (!TextUtils.isEmpty(fet_user.getText().toString().trim()) && cb_service.isChecked()) {
                rtv_confirm.setEnabled(true);
                rtv_confirm.setTextColor(getResources().getColor(R.color.FFFFFF));
                rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
            } else {
                rtv_confirm.setEnabled(false);
                rtv_confirm.setTextColor(getResources().getColor(R.color.BBBBBB));
                rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));
            }
        });

        eventClick(rtv_confirm).subscribe(aVoid -> {
            // The button only checks for non-empty text, so a number that fails judgePhoneNums
            // still reaches this click and only produces the message.
            String phone = fet_user.getText().toString().trim();
            if (StringUtil.judgePhoneNums(phone)) {
                subscription = registerPresent.verifyAccountState(phone);
            } else {
                showMessage2("请输入正确的手机号", 3.0);
            }
        });

        eventClick(ll_help).subscribe(aVoid -> startActivity(ServiceCenterActivity.class));

        eventClick(ll_service).subscribe(aVoid -> startActivity(TermActivity.class));
    }

    @Override
    public void verifyAccountStateCallBack(String account, boolean isRegister) {
        // When isRegister is false the account goes straight to RegisterBindActivity under the key
        // "account", which that screen reads back; otherwise no SMS request is made until the
        // dialog's confirm action runs.
        if (!isRegister) {
            Bundle bundle = new Bundle();
            bundle.putString("account", account);
            startActivity(RegisterBindActivity.class, bundle);
        } else {
            TipDialog tipDialog = new TipDialog(this, "我们将发送短信/语音验证码至:\n" + account);
            tipDialog.setConfirmTipDialogClick(() -> {
                subscription = registerPresent.sendRegisterSmsCode(account);
            });
            tipDialog.show();
        }
    }

    @Override
    public void sendRegisterSmsCodeCallBack(String account) {
        showMessage2("发送验证码成功", 3.0);
        Bundle bundle = new Bundle();
        // The same "account" key is used here, so the next screen gets the number the code was
        // sent to.
        bundle.putString("account", account);
        startActivity(Register2Activity.class, bundle);
    }

    @Override
    public void registerCallBack() {
        closeWithInputMethod();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in injectDagger, releasing the presenter's link to this view.
        registerPresent.detachView();
    }
}
