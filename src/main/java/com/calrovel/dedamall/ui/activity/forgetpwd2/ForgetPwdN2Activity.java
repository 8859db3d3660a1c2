/*
 * Second step of password reset. It reads the account and verification code from the launch
 * bundle, lets the user type a new password twice, and sends the reset through the injected
 * ForgetPwdPresent. Text-change listeners on both fields toggle each clear icon and call
 * resetLogin, which keeps the confirm button enabled only while both fields hold text. Confirm
 * runs a chain of password checks and only then calls forgetPwd. The presenter reports success
 * through forgetPwdCallBack, which clears the stored user id and finishes both this screen and
 * ForgetPwdNActivity.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd2;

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
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdContract;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdPresent;
import com.calrovel.manager.AppManager;
import com.calrovel.share.Share;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.StringUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

import rx.functions.Action1;

public class ForgetPwdN2Activity extends BaseActivity implements ForgetPwdContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fet_pwd1)
    FilterEditText fet_pwd1;
    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;
    @BindView(R.id.fet_pwd2)
    FilterEditText fet_pwd2;
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;
    @BindView(R.id.rl_root)
    LinearLayout rl_root;

    @Inject
    ForgetPwdPresent forgetPwdPresent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forget_pwd_n2;
    }

    @Override
    protected void injectDagger() {
        // Injection must run before attachView, because forgetPwdPresent stays null until the
        // component fills it.
        activityComponent().inject(this);
        forgetPwdPresent.attachView(this);
    }

    /**
     * Filled from the launch bundle; both stay null when no bundle is given, and they are passed
     * to forgetPwd as they are.
     */
    private String account, code;

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("忘记密码");

        eventClick(iv_back).subscribe(v -> {
            close();
        });
        //点击空白处隐藏软盘
        eventClick(rl_root).subscribe(v -> {
            InputMethodUtils.hide(this);
        });

        if (getBundle() != null) {
            account = getBundle().getString("account");
            code = getBundle().getString("code");
        }

        eventClick(iv_delete1).subscribe(v -> {
            // Clearing the text fires the afterTextChange listener below, which hides this icon
            // and disables confirm.
            fet_pwd1.setText("");
            fet_pwd1.requestFocus();
        });
        eventClick(iv_delete2).subscribe(v -> {
            fet_pwd2.setText("");
            fet_pwd2.requestFocus();
        });
        RxTextView.afterTextChangeEvents(fet_pwd1).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                // Trimmed values are used, so input made only of whitespace counts as empty.
                String input1 = textViewAfterTextChangeEvent.view().getText().toString().trim();
                String input2 = fet_pwd2.getText().toString().trim();

                if (TextUtils.isEmpty(input1)) {
                    iv_delete1.setVisibility(View.INVISIBLE);
                } else {
                    iv_delete1.setVisibility(View.VISIBLE);
                }

                resetLogin(input1, input2);
            }
        });
        // Mirrors the first listener with the roles of the two fields swapped.
        RxTextView.afterTextChangeEvents(fet_pwd2).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                String input1 = fet_pwd1.getText().toString().trim();
                String input2 = textViewAfterTextChangeEvent.view().getText().toString().trim();
                if (TextUtils.isEmpty(input2)) {
                    iv_delete2.setVisibility(View.INVISIBLE);
                } else {
                    iv_delete2.setVisibility(View.VISIBLE);
                }

                resetLogin(input1, input2);
            }
        });
        eventClick(rtv_confirm).subscribe(v->{
            String input1 = fet_pwd1.getText().toString().trim();
            String input2 = fet_pwd2.getText().toString().trim();

            // Checks run in order, and the first failure shows its message and stops. For example,
            // "12345" fails here, while an 8-character input passes and reaches the next checks.
            if (input1.length() < 6) {
                showMessage2("密码长度不能小于6位数", 3);
                return;
            }

            // Inputs of 10 characters or more skip this rule even when rexCheckNum accepts them.
            if (StringUtil.rexCheckNum(input1) && input1.length() < 10) {
                showMessage2("密码长度不能是10位以下纯数字", 3);
                return;
            }

            if (StringUtil.rexCheckChar(input1) && input1.length() < 10) {
                showMessage2("密码长度不能是10位以下纯字母", 3);
                return;
            }

            if (StringUtil.rexCheckNum(input1) && input1.length() < 10) {
                showMessage2("密码长度不能是10位以下纯符号", 3);
                return;
            }

            if (!StringUtil.rexCheckPassword(input1)) {
                showMessage2("请设置正确的密码", 3);
                return;
            }


            // Mismatch is tested last, so an invalid first entry is reported before a mismatch.
            if (!input1.equals(input2)) {
                showMessage2("两次输入的密码不一致", 3);
                return;
            }

            subscription = forgetPwdPresent.forgetPwd( account, input1, code);
        });
    }

    @Override
    public void verifyAccountStateCallBack(String mobile) {

    }

    @Override
    public void sendForgetPwdSmsCodeCallBack(String mobile) {

    }

    /**
     * Called by the presenter on success. It clears the saved user id, asks AppManager to finish
     * ForgetPwdNActivity, and then closes this screen.
     */
    @Override
    public void forgetPwdCallBack() {
        showMessage2("重置密码成功，请登录", 3);
        //修改了密码，要退出登录
        Share.get().saveUserId("");
        AppManager.get().finishActivity(ForgetPwdNActivity.class);
        close();
    }
    /**
     * Enables confirm and switches it to the active colours only when both trimmed inputs are
     * non-empty. For example, ("abc", "") leaves it disabled with the disabled text and background
     * colours.
     */
    private void resetLogin(String input1, String input2) {
        if (TextUtils.isEmpty(input1) || TextUtils.isEmpty(input2)) {
            rtv_confirm.setEnabled(false);
            rtv_confirm.setTextColor(getResources().getColor(R.color.BBBBBB));
            rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));
        }else {
            rtv_confirm.setEnabled(true);
            rtv_confirm.setTextColor(getResources().getColor(R.color.FFFFFF));
            rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
        }
    }
}
