/*
 * Runs the first step of password recovery, where the user enters a phone number and an image
 * verification code. The confirm button is enabled only while both trimmed fields are non-empty.
 * On confirm, the typed code is checked with vfc_code and the account with
 * StringUtil.judgePhoneNums before the presenter verifies the account. The presenter then calls
 * verifyAccountStateCallBack, whose TipDialog asks the presenter to send an SMS code;
 * sendForgetPwdSmsCodeCallBack opens ForgetPwd2Activity with the account. The presenter is
 * attached in injectDagger and detached in onDestroy.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.dialog.TipDialog;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.StringUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;
import com.calrovel.widget.VerifyCode;

import javax.inject.Inject;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity implements ForgetPwdContract.View {
    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;

    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.fet_user)
    FilterEditText fet_user;

    @BindView(R.id.fet_code)
    FilterEditText fet_code;

    @BindView(R.id.vfc_code)
    VerifyCode vfc_code;

    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;

    @BindView(R.id.rl_root)
    LinearLayout rl_root;

    @Inject
    ForgetPwdPresent forgetPwdPresent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forget_pwd;
    }


    /**
     * inject must run before attachView, because forgetPwdPresent stays null until the component
     * fills it.
     */
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        forgetPwdPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("忘记密码");
        //按钮默认为false
        rtv_confirm.setEnabled(false);

        // Tapping anywhere on the root layout hides the soft keyboard.
        eventClick(rl_root).subscribe(o -> InputMethodUtils.hide(this));

        eventClick(iv_back).subscribe(o -> close());

        //NO.1 ------监听输入框text变化
        RxTextView.afterTextChangeEvents(fet_user).subscribe(textViewAfterTextChangeEvent -> {
            // The watcher reads its own field from the event and the other field directly, so the
            // button state always reflects both fields. For example, user "13800000000" with code
            // "" keeps the button disabled, and a user of only spaces counts as empty after trim.
            String user = textViewAfterTextChangeEvent.view().getText().toString().trim();
            String code = fet_code.getText().toString().trim();

            if (TextUtils.isEmpty(user)) {
                iv_delete1.setVisibility(View.INVISIBLE);
                //账号为空
                setViewStatusFalse(rtv_confirm);
            } else {
                iv_delete1.setVisibility(View.VISIBLE);
                //账号不为空
                if (!TextUtils.isEmpty(code)) {
                    setViewStatusTrue(rtv_confirm);
                } else {
                    setViewStatusFalse(rtv_confirm);
                }
            }
        });

        //NO.2 ------监听输入框text变化
        RxTextView.afterTextChangeEvents(fet_code).subscribe(textViewAfterTextChangeEvent -> {
            // This mirrors the user watcher with the roles swapped, so whichever field changes
            // last decides the button state the same way.
            String code = textViewAfterTextChangeEvent.view().getText().toString().trim();
            String user = fet_user.getText().toString().trim();

            if (TextUtils.isEmpty(code)) {
                iv_delete2.setVisibility(View.INVISIBLE);
                //图形验证码为空
                setViewStatusFalse(rtv_confirm);
            } else {
                iv_delete2.setVisibility(View.VISIBLE);
                //图形验证码不为空
                if (!TextUtils.isEmpty(user)) {
                    setViewStatusTrue(rtv_confirm);
                } else {
                    setViewStatusFalse(rtv_confirm);
                }
            }
        });


        //点击确定按钮
        eventClick(rtv_confirm).subscribe(o -> {
            // The image code is checked first, so a wrong code shows its message and returns
            // before the phone number is validated.
            String code = fet_code.getText().toString().trim();
            if (!vfc_code.isEqualsIgnoreCase(code)) {
                showMessage2("图像验证码输入错误", 3.0);
                return;
            }

            String account = fet_user.getText().toString().trim();
            // Only an account that passes judgePhoneNums reaches the presenter. The returned
            // Subscription is kept in the inherited subscription field, replacing any earlier one.
            if (StringUtil.judgePhoneNums(account)) {
                //验证账号状态
                subscription = forgetPwdPresent.verifyAccountState(account);
            } else {
                showMessage2("请输入正确的手机号", 3.0);
            }
        });

        eventClick(iv_delete1).subscribe(o -> {
            // Clearing the text fires the user watcher, which hides this icon and disables the
            // button; focus then returns to the field.
            fet_user.setText("");
            fet_user.requestFocus();
        });

        eventClick(iv_delete2).subscribe(o -> {
            fet_code.setText("");
            fet_code.requestFocus();
        });
    }

    /**
     * Setting the enabled flag and the colours together keeps the button's look in step with its
     * state: grey text on a light grey background.
     */
    private void setViewStatusFalse(RoundTextView v) {
        v.setEnabled(false);
        v.setTextColor(getResources().getColor(R.color.BBBBBB));
        v.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));
    }

    /**
     * Enabled look: white text on the green background.
     */
    private void setViewStatusTrue(RoundTextView v) {
        v.setEnabled(true);
        v.setTextColor(getResources().getColor(R.color.FFFFFF));
        v.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
    }


    /**
     * The presenter calls this once the account check responds, passing the same account back.
     * Confirming the dialog stores the SMS request's Subscription in the same field, replacing the
     * verify request.
     */
    @Override
    public void verifyAccountStateCallBack(String account) {
        //弹出对话框
        TipDialog tipDialog = new TipDialog(this, "我们将发送短信/语音验证码至:\n" + account);
        tipDialog.setConfirmTipDialogClick(() -> {
            //发送短信
            subscription = forgetPwdPresent.sendForgetPwdSmsCode(account);
        });
        tipDialog.show();
    }

    @Override
    public void sendForgetPwdSmsCodeCallBack(String account) {
        showMessage2("发送验证码成功", 3.0);
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        // The next screen receives the account under the key "account", so it must read that same
        // key.
        startActivity(ForgetPwd2Activity.class, bundle);
    }

    @Override
    public void forgetPwdCallBack() {
    }


    /**
     * Detaching clears the presenter's reference to this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        forgetPwdPresent.detachView();
    }
}
