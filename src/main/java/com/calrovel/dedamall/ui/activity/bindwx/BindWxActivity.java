/*
 * Links the account identified by the unionid and openid from the launch bundle to a phone number.
 * The user enters a phone number and taps send, and the presenter checks whether that number is
 * registered. Its callback stores the answer in isPhoneExist, shows the password row for a new
 * number, and requests an SMS code; that callback then starts a 60-step resend countdown. The
 * confirm button is enabled only while phone, code and the terms checkbox are all filled. Tapping
 * it either registers a new account with a validated password or binds the existing phone, and
 * both success callbacks post toLoginAgain on EventBus and close the screen.
 */
package com.calrovel.dedamall.ui.activity.bindwx;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.term.TermActivity;
import com.calrovel.net.response.data.LoginData;
import com.calrovel.share.Event;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.RxCountDown;
import com.calrovel.util.StringUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundLinearLayout;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import rx.Observer;

public class BindWxActivity extends BaseActivity implements BindWxContract.View {
    @Inject
    BindWxPresent bindWxPresent;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_root)
    LinearLayout rl_root;

    @BindView(R.id.ll_help)
    LinearLayout ll_help;
    @BindView(R.id.tv_help)
    TextView tv_help;

    @BindView(R.id.rtv_send)
    RoundTextView rtv_send;

    @BindView(R.id.fet_user)
    FilterEditText fet_user;
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;
    @BindView(R.id.fet_code)
    FilterEditText fet_code;

    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.cb_service)
    CheckBox cb_service;

    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.rll_pwd)
    RoundLinearLayout rll_pwd;
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;
    @BindView(R.id.fet_pwd)
    FilterEditText fet_pwd;
    @BindView(R.id.iv_delete_pwd)
    ImageView iv_delete_pwd;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;

    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;
    /**
     * Filled from the launch bundle in initViewsAndEvents; with no bundle they stay null and are
     * passed to the presenter as null.
     */
    private String unionid,openid, iconurl, name;
    /**
     * Written only by verifyAccountStateCallBack and false by default, so a confirm tap before any
     * account check takes the registration branch.
     */
    private boolean isPhoneExist;
    /**
     * Flipped after every eye tap; starting false, the first tap applies
     * PasswordTransformationMethod with the closed-eye icon and the second shows the text with the
     * open-eye icon.
     */
    private boolean oldSee;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bind_wx;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // The presenter gets its view here, right after injection and before initViewsAndEvents
        // wires the handlers that call it.
        bindWxPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("绑定微信");
        eventClick(iv_back).subscribe(aVoid -> closeWithInputMethod());
        eventClick(rl_root).subscribe(aVoid -> InputMethodUtils.hide(this));
        eventClick(ll_help).subscribe(aVoid -> closeWithInputMethod());
        eventClick(ll_service).subscribe(aVoid -> startActivity(TermActivity.class));

        if (getBundle() != null) {
            unionid = getBundle().getString("unionid");
            openid = getBundle().getString("openid");
            iconurl = getBundle().getString("iconurl");
            name = getBundle().getString("name");
        }

        eventClick(iv_delete2).subscribe(aVoid -> {
            fet_code.setText("");
            fet_code.requestFocus();
        });
        eventClick(iv_delete_pwd).subscribe(aVoid -> {
            fet_pwd.setText("");
            fet_pwd.requestFocus();
        });
        eventClick(iv_eye, 100)
                .subscribe(aVoid -> {
                    if (oldSee) {
                        fet_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        iv_eye.setImageResource(R.mipmap.ic_e_eye_open);
                    } else {
                        fet_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        iv_eye.setImageResource(R.mipmap.ic_e_eye_close);
                    }
                    // Puts the cursor after the last character once the transformation method has
                    // been swapped.
                    fet_pwd.setSelection(fet_pwd.getText().length());
                    oldSee = !oldSee;
                });

        // Sending is two steps: this tap only asks for the account state, and the SMS code is
        // requested later from verifyAccountStateCallBack; a number rejected by judgePhoneNums
        // never reaches the presenter.
        eventClick(rtv_send).subscribe(aVoid -> {
            String phone = fet_user.getText().toString().trim();
            if (StringUtil.judgePhoneNums(phone)) {
                subscription = bindWxPresent.verifyAccountState(phone);
            } else {
                showMessage2("请输入正确的手机号", 3);
            }
        });

        // Both text watchers and the checkbox listener pass the current trimmed phone and code to
        // resetLogin, so the confirm button is re-evaluated whenever any of the three inputs
        // changes.
        RxTextView.afterTextChangeEvents(fet_user)
                .subscribe(textViewAfterTextChangeEvent -> {
                    String account = textViewAfterTextChangeEvent.view().getText().toString().trim();
                    String code = fet_code.getText().toString().trim();
                    resetLogin(account, code);
                });
        RxTextView.afterTextChangeEvents(fet_code)
                .subscribe(textViewAfterTextChangeEvent -> {
                    String code = textViewAfterTextChangeEvent.view().getText().toString().trim();
                    String account = fet_user.getText().toString().trim();
                    resetLogin(account, code);
                });
        cb_service.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cb_service.setChecked(cb_service.isChecked());
            resetLogin(fet_user.getText().toString().trim(), fet_code.getText().toString().trim());
        });
        eventClick(rtv_confirm).
                subscribe(aVoid -> {
                    String phone = fet_user.getText().toString().trim();
                    String code = fet_code.getText().toString().trim();

                    // The branch follows the most recent account check, so the same tap registers
                    // or binds depending on which number was last sent.
                    if (!isPhoneExist) {
                        rg_sex.getCheckedRadioButtonId();
                        String pwd = fet_pwd.getText().toString().trim();
                        if (TextUtils.isEmpty(pwd)) {
                            showMessage2("请输入密码", 3);
                            return;
                        }
                        // Checks run in order and the first failure shows its message and returns;
                        // e.g. "12345" stops here, while a longer password still has to pass the
                        // StringUtil pattern tests combined with the 10-character limit and then
                        // rexCheckPassword.
                        if (pwd.length() < 6) {
                            showMessage2("密码长度不能小于6位数", 3);
                            return;
                        }
                        if (StringUtil.rexCheckNum(pwd) && pwd.length() < 10) {
                            showMessage2("密码长度不能是10位以下纯数字", 3);
                            return;
                        }
                        if (StringUtil.rexCheckChar(pwd) && pwd.length() < 10) {
                            showMessage2("密码长度不能是10位以下纯字母", 3);
                            return;
                        }
                        if (StringUtil.rexCheckNum(pwd) && pwd.length() < 10) {
                            showMessage2("密码长度不能是10位以下纯符号", 3);
                            return;
                        }
                        if (!StringUtil.rexCheckPassword(pwd)) {
                            showMessage2("请设置正确的密码", 3);
                            return;
                        }
                        // The empty string fills the argument between name and openid in the
                        // presenter's register call.
                        subscription = bindWxPresent.register(phone, pwd, code, unionid, iconurl, name, "",openid);
                    } else {
                        subscription = bindWxPresent.unionidAndPhone(unionid,phone, iconurl, code,openid);
                    }
                });
    }

    /**
     * Only non-emptiness and the checkbox are tested here, not phone format; e.g. phone and code
     * filled but terms unchecked gives a disabled button with grey text on a light background.
     */
    private void resetLogin(String account, String code) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(code) || !cb_service.isChecked()) {
            rtv_confirm.setEnabled(false);
            rtv_confirm.setTextColor(getResources().getColor(R.color.BBBBBB));
            rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));

        } else {
            rtv_confirm.setEnabled(true);
            rtv_confirm.setTextColor(getResources().getColor(R.color.FFFFFF));
            rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));

        }
    }

    /**
     * Called by the presenter with the checked phone; isPhoneExist is stored before the SMS
     * request so a later confirm takes the matching branch, and the code is requested whether or
     * not the number exists.
     */
    @Override
    public void verifyAccountStateCallBack(String phone, boolean IsPhoneExist) {
        this.isPhoneExist = IsPhoneExist;
        if (IsPhoneExist) {
            tv_tip.setText("当前手机号已注册，点击绑定登录即可绑定成功");
        } else {
            rll_pwd.setVisibility(View.VISIBLE);
        }
        subscription = bindWxPresent.sendRegisterSmsCode(phone);
    }

    @Override
    public void sendRegisterSmsCodeCallBack(String msg) {
        // The countdown starts only in this success callback, after the presenter reports the code
        // as sent.
        setCountdown();
        showMessage2("发送验证码成功", 3);
    }

    @Override
    public void unionidAndPhone(LoginData loginData) {
        // Closes the screen first, then posts toLoginAgain so subscribers elsewhere react, then
        // shows the success message.
        closeWithInputMethod();
        EventBus.getDefault().post(new Event.toLoginAgain());
        showMessage2("绑定成功", 3);
    }

    @Override
    public void registerCallBack() {
        // Same event as the binding path, posted before closing, with no message shown.
        EventBus.getDefault().post(new Event.toLoginAgain());
        closeWithInputMethod();
    }

    private void setCountdown() {
        // Each integer from RxCountDown.countdown(60) becomes the send button's label, and the
        // button is disabled on subscribe and re-enabled on completion; the null checks skip
        // updates once the view field has been cleared.
        RxCountDown.countdown(60)
                .doOnSubscribe(() -> {
                    setViewStatusFalse(rtv_send);
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        if (rtv_send != null) {
                            rtv_send.setText("重新发送");
                            setViewStatusTrue(rtv_send);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (rtv_send != null) {
                            rtv_send.setText(String.format("重新发送(%d)", integer));
                        }
                    }
                });
    }

    /**
     * The disabled look changes the stroke colour, unlike resetLogin, which recolours the
     * background of the confirm button.
     */
    private void setViewStatusFalse(RoundTextView roundTextView) {
        roundTextView.setEnabled(false);
        roundTextView.setTextColor(getResources().getColor(R.color.BBBBBB));
        roundTextView.getDelegate().setStrokeColor(getResources().getColor(R.color.E6E6E6));
    }

    /**
     * Restores the send button with green text and stroke, the same colour resource resetLogin
     * uses for the enabled confirm background.
     */
    private void setViewStatusTrue(RoundTextView roundTextView) {
        roundTextView.setEnabled(true);
        roundTextView.setTextColor(getResources().getColor(R.color.FF01994B));
        roundTextView.getDelegate().setStrokeColor(getResources().getColor(R.color.FF01994B));
    }
}
