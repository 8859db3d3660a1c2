/*
 * Final step of phone registration: it reads the account and code passed in the launch bundle,
 * collects a password and a sex choice, checks them, and calls the presenter's register. The
 * confirm button starts disabled, and a text watcher on the password field turns it on or off. The
 * presenter is attached right after injection and detached in onDestroy. When registerCallBack
 * reports success, the screen closes the two earlier register screens through AppManager and then
 * closes itself.
 */
package com.calrovel.dedamall.ui.activity.register;

import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.servicecenter.ServiceCenterActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.StringUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

/**
 * 注册3
 */
public class Register3Activity extends BaseActivity implements RegisterContract.View {

    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_title) TextView tv_title;

    @BindView(R.id.fet_pwd) FilterEditText fet_pwd;
    @BindView(R.id.iv_delete) ImageView iv_delete;
    @BindView(R.id.cb_pwd) CheckBox cb_pwd;
    @BindView(R.id.rtv_confirm) RoundTextView rtv_confirm;
    @BindView(R.id.tv_help) TextView tv_help;
    @BindView(R.id.ll_help) LinearLayout ll_help;

    @Inject RegisterPresent registerPresent;
    @BindView(R.id.rl_root) LinearLayout rl_root;
    @BindView(R.id.fet_remark) FilterEditText fet_remark;
    @BindView(R.id.iv_delete2) ImageView iv_delete2;
    @BindView(R.id.rg_sex) RadioGroup rg_sex;

    /**
     * Filled from the launch bundle only. If there is no bundle, both stay null and are passed to
     * register unchanged.
     */
    private String account;
    private String code;

    @Override protected int getContentViewId() {
        return R.layout.activity_register3;
    }

    @Override protected void injectDagger() {
        activityComponent().inject(this);
        // Attaching has to wait until inject has run, because registerPresent is null before that.
        registerPresent.attachView(this);
    }

    @Override protected void initViewsAndEvents() {

        tv_title.setText("手机快速注册");

        // Stays disabled until the password watcher below sees non-blank text.
        rtv_confirm.setEnabled(false);

        tv_help.getPaint().setAntiAlias(true);
        tv_help.getPaint().setColor(getResources().getColor(R.color.FF01994B));
        tv_help.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        eventClick(iv_back).subscribe(dummy -> close());

        // Tapping empty space in the root layout hides the soft keyboard.
        eventClick(rl_root).subscribe(dummy -> InputMethodUtils.hide(Register3Activity.this));

        if (getBundle() != null) {
            account = getBundle().getString("account");
            code = getBundle().getString("code");
        }

        // Checked shows the password as plain text. Unchecked masks it again.
        cb_pwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cb_pwd.setChecked(cb_pwd.isChecked());
            if (cb_pwd.isChecked()) {
                //设置EditText文本为可见的
                fet_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //设置EditText文本为隐藏的
                fet_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        // The text is trimmed before the empty check. For example, "   " counts as empty: the
        // delete icon is hidden and confirm is greyed out and disabled. Any other text shows the
        // icon and turns confirm green and enabled.
        RxTextView.afterTextChangeEvents(fet_pwd).subscribe(t -> {
            if (!TextUtils.isEmpty(t.view().getText().toString().trim())) {
                iv_delete.setVisibility(View.VISIBLE);
                rtv_confirm.setEnabled(true);
                rtv_confirm.setTextColor(getResources().getColor(R.color.FFFFFF));
                rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
            } else {
                iv_delete.setVisibility(View.INVISIBLE);
                rtv_confirm.setEnabled(false);
                rtv_confirm.setTextColor(getResources().getColor(R.color.BBBBBB));
                rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));
            }
        });

        // Clearing the text here also fires the watcher above, which disables confirm again.
        eventClick(iv_delete).subscribe(dummy -> {
            fet_pwd.setText("");
            fet_pwd.requestFocus();
        });

        eventClick(iv_delete2).subscribe(dummy -> {
            fet_remark.setText("");
            fet_remark.requestFocus();
        });

        // The checks run in order: sex first, then the password rules. The first failure shows its
        // message and returns, so register is called only when every check passes.
        eventClick(rtv_confirm).subscribe(dummy -> {
            // The male button maps to "1" and the female button to "2". With no button checked,
            // getCheckedRadioButtonId returns -1, which falls to default.
            int id = rg_sex.getCheckedRadioButtonId();
            String sex = "";

            switch (id) {
                case R.id.rb_sex_male:
                    sex = "1";
                    break;

                case R.id.rb_sex_female:
                    sex = "2";
                    break;

                default:
                    showMessage(rtv_confirm, "请选择您的性别");
                    return;
            }

            String password = fet_pwd.getText().toString().trim();

            // Length is measured after trimming. For example, "abc12" has length 5 and stops here.
            if (password.length() < 6) {
                showMessage(rtv_confirm, "密码长度不能小于6位数");
                return;
            } else if (StringUtil.rexCheckNum(password) && password.length() < 10) {
                showMessage(rtv_confirm, "密码长度不能是10位以下纯数字");
                return;
            } else if (StringUtil.rexCheckChar(password) && password.length() < 10) {
                showMessage(rtv_confirm, "密码长度不能是10位以下纯字母");
                return;
            } else if (StringUtil.rexCheckNum(password) && password.length() < 10) {
                showMessage(rtv_confirm, "密码长度不能是10位以下纯符号");
                return;
            } else if (!StringUtil.rexCheckPassword(password)) {
                showMessage(rtv_confirm, "请设置正确的密码");
                return;
            }

            // Only account, password, code and sex are sent, and the other slots are null. The
            // text in fet_remark is not passed. The result is kept in the inherited subscription
            // field.
            subscription = registerPresent.register(account, password, code, null, null,
                null, sex, null);
        });

        eventClick(ll_help).subscribe(dummy -> startActivity(ServiceCenterActivity.class));
    }

    /**
     * Part of RegisterContract.View. This screen does nothing with it.
     */
    @Override public void sendRegisterSmsCodeCallBack(String smsCode) {

    }

    /**
     * Part of RegisterContract.View. This screen does nothing with it.
     */
    @Override public void verifyAccountStateCallBack(String verifyType, boolean hasRegister) {

    }

    /**
     * Called by the presenter when registration succeeds. It shows the message, finishes
     * Register2Activity and RegisterActivity through AppManager, and then closes this screen.
     */
    @Override public void registerCallBack() {
        showMessage(rtv_confirm, "注册成功，请登录");
        AppManager.get().finishActivity(Register2Activity.class);
        AppManager.get().finishActivity(RegisterActivity.class);
        close();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Detaching pairs with attachView in injectDagger.
        registerPresent.detachView();
    }
}
