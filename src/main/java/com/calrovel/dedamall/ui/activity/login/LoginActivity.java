/*
 * Runs the login screen and offers three ways to sign in: account and password, phone and SMS
 * code, or WeChat authorization through UMShareAPI. Each way is handed to the injected
 * LoginPresent, which replies through loginCallBack or wxloginCallBack. Two flags are shared by
 * all the click handlers: isPwdLogin picks which input layout is visible and which field counts as
 * the second credential, and isAgree blocks every submission until the user accepts the agreement
 * dialog. The WeChat profile fields saved by authListener are reused later by wxloginCallBack and
 * by the toLoginAgain event. onDestroy undoes the timer, the presenter attachment, UMShareAPI and
 * the EventBus registration.
 */
package com.calrovel.dedamall.ui.activity.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.AgreeMentDetailActivity;
import com.calrovel.dedamall.ui.activity.bindwx.BindWxActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.dedamall.ui.activity.register.Register2Activity;
import com.calrovel.dedamall.ui.activity.register.RegisterActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPwdNewActivity;
import com.calrovel.dedamall.ui.dialog.AgreementDialog;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.LoginData;
import com.calrovel.share.Event;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.L;
import com.calrovel.util.SharedPreferencesUtils;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.fet_user)
    FilterEditText fet_user;
    @BindView(R.id.fet_pwd)
    FilterEditText fet_pwd;
    @BindView(R.id.iv_delete_pwd)
    ImageView iv_delete_pwd;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.rtv_login)
    RoundTextView rtv_login;
    @BindView(R.id.tv_regist)
    TextView tv_regist;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_help)
    TextView tv_help;

    @BindView(R.id.tv_sms_login)
    TextView tv_sms_login;
    @BindView(R.id.edit_sms_code)
    EditText edit_sms_code;
    @BindView(R.id.tv_get_sms_code)
    TextView tv_get_sms_code;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.ll_login_wx)
    LinearLayout ll_login_wx;
    @BindView(R.id.layout_sms_login)
    View layout_sms_login;
    @BindView(R.id.agree_btn)
    TextView agree_btn;
    @BindView(R.id.agree_tx)
    TextView agree_tx;
    @BindView(R.id.layout_pwd_login)
    View layout_pwd_login;
    @Inject
    Api mHttpApi;
    /**
     * True while the password layout is shown; the tv_sms_login handler flips it and swaps the
     * layouts to match.
     */
    private boolean isPwdLogin = true;
    /**
     * Starts false, so nothing can be submitted until the user taps the checkbox or confirms the
     * agreement dialog.
     */
    private boolean isAgree = false;
    /**
     * Starts false, so the first eye tap takes the masking branch; only from the second tap on
     * does the password show as plain text.
     */
    private boolean oldSee;
    /**
     * Created again after each successful code request and cancelled in onDestroy.
     */
    private SmsCodeCountDownTimer mSmsCodeTimer;
    private String dialogshow;
    private AgreementDialog agreementDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }


    @Override
    protected void injectDagger() {
        // ADJUST_PAN pans the window rather than resizing it when the keyboard opens, so the
        // layout is not squeezed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘默认设置
        // Injection fills loginPresent and mHttpApi, so it must come before attachView below or
        // the presenter field would still be null.
        activityComponent().inject(this);
        loginPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The icon is chosen from the value before the flip: if isAgree is true the unchecked icon
        // is set and the flag then becomes false.
        agree_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAgree){
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_check_normol);
                    // setCompoundDrawables uses the drawable's own bounds, so without setBounds
                    // the icon would have zero size and not appear.
                    drawable.setBounds(0,0,40,40);
                    agree_btn.setCompoundDrawables(drawable,null,null,null);
                }else{
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_check_select);
                    drawable.setBounds(0,0,40,40);
                    agree_btn.setCompoundDrawables(drawable,null,null,null);
                }
                isAgree = !isAgree;
            }
        });
        // span offsets point at the two bracketed agreement titles in the third paragraph
        SpannableStringBuilder builder = new SpannableStringBuilder("亲爱的示例商城用户：\n" +
                "我们非常重视您的个人信息和隐私安全。为了更好地保障您的个人权益，在您使用我们的产品前，务必仔细阅读并理解“服务协议”和“隐私政策”的相关内容，包括但不限于：为了向用户提供及时有效的产品服务，我们需要获取用户的设备信息和地理信息。\n" +
                "您可通过阅读《服务协议》和《隐私政策》了解具体内容。\n" +
                "在您确认充分理解、同意并接受全部条款后开始使用我们的产品和服务。我们会严格按照政策内容使用和保护您的个人信息，感谢您的信任。如果您同意，请点击“同意”，即可开始接受我们的服务。");
        // Each ClickableSpan opens AgreeMentDetailActivity with a different agreetype key, so one
        // detail screen serves both documents.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, AgreeMentDetailActivity.class).putExtra("agreetype", "service_agreement"));
            }
        }, 132, 138, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, AgreeMentDetailActivity.class).putExtra("agreetype", "user_protocol"));
            }
        }, 139, 145, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The dialog is built with the linked text and a width from the x750 dimension, and is
        // shown on every start of this screen.
        agreementDialog = new AgreementDialog(this, builder, mContext.getResources().getDimensionPixelSize(R.dimen.x750));
        // Confirming saves dialogshow = "1" in preferences and sets the same checked state that a
        // checkbox tap would give.
        agreementDialog.setConfirmTipDialogClick(() -> {
            SharedPreferencesUtils.getInstance(this).saveString("dialogshow", "1");
            isAgree = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_check_select);
            drawable.setBounds(0,0,40,40);
            agree_btn.setCompoundDrawables(drawable,null,null,null);
        });
        agreementDialog.show();
        // Registration is paired with the unregister call in onDestroy; it is what lets
        // toLoginAgain receive events.
        EventBus.getDefault().register(this);
        tv_title.setText("示例商城登录");
        iv_back.setImageResource(R.mipmap.close_48x48);

        fet_user.isSupportChinese(true);
        // Starts disabled; from here on only resetLogin switches it, once both fields have text.
        rtv_login.setEnabled(false);
        eventClick(iv_back)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        closeWithInputMethod();
                    }
                });
        eventClick(rl_root)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        InputMethodUtils.hide(LoginActivity.this);
                    }
                });
        eventClick(tv_help)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        startActivity(new Intent(LoginActivity.this, AgreeMentDetailActivity.class).putExtra("agreetype", "user_protocol"));
                    }
                });
        agree_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, AgreeMentDetailActivity.class).putExtra("agreetype", "service_agreement"));
            }
        });
        eventClick(rtv_login)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        String userName = fet_user.getText().toString().trim();
                        String pwd = fet_pwd.getText().toString().trim();
                        // Validation runs in order: empty user name first, then a missing password
                        // only in password mode; in SMS mode an empty code is not checked here.
                        if (TextUtils.isEmpty(userName)) {
                            showMessage2("请输入用户名/邮箱/手机号", 3);
                        } else if (isPwdLogin && TextUtils.isEmpty(pwd)) {
                            showMessage2("请输入密码", 3);
                        } else {
                            // Without agreement nothing is sent; the dialog is shown again so the
                            // user can accept and retry.
                            if (isAgree){
                                if (isPwdLogin) {
                                    // The returned subscription is stored in the shared
                                    // subscription field; Build.SERIAL is passed as the device
                                    // identifier for both login calls.
                                    subscription = loginPresent.login(userName, pwd, Build.SERIAL);
                                } else {
                                    String sms = edit_sms_code.getText().toString().trim();
                                    subscription = loginPresent.smsLogin(userName, sms, Build.SERIAL);

                                }
                            }else{
                                if (agreementDialog!=null) {
                                    agreementDialog.show();
                                }
                            }
                        }
                    }
                });
        eventClick(iv_delete_pwd)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        fet_pwd.setText("");
                        fet_pwd.requestFocus();
                    }
                });
        // A user-name change re-evaluates the button against whichever second field the current
        // mode uses.
        RxTextView.afterTextChangeEvents(fet_user).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                String userName = textViewAfterTextChangeEvent.view().getText().toString().trim();
                String pwd = fet_pwd.getText().toString().trim();
                resetLogin(userName, isPwdLogin ? pwd : edit_sms_code.getText().toString().trim());
            }
        });
        // Toggles the clear-password icon by content, then passes the password to resetLogin even
        // when SMS mode is active.
        RxTextView.afterTextChangeEvents(fet_pwd).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                String userName = fet_user.getText().toString().trim();
                String pwd = textViewAfterTextChangeEvent.view().getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    iv_delete_pwd.setVisibility(View.INVISIBLE);
                } else {
                    iv_delete_pwd.setVisibility(View.VISIBLE);
                }
                resetLogin(userName, pwd);
            }
        });
        RxTextView.afterTextChangeEvents(edit_sms_code).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                String userName = fet_user.getText().toString().trim();
                String sms = textViewAfterTextChangeEvent.view().getText().toString().trim();
                resetLogin(userName, sms);
            }
        });

        // Switches fet_pwd between masked and plain text and keeps the eye icon in step with it.
        eventClick(iv_eye, 100)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (oldSee) {
                            fet_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            iv_eye.setImageResource(R.mipmap.ic_e_eye_open);
                        } else {
                            fet_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            iv_eye.setImageResource(R.mipmap.ic_e_eye_close);
                        }
                        // Changing the transformation method can move the cursor, so it is put
                        // back at the end of the text.
                        fet_pwd.setSelection(fet_pwd.getText().length());
                        oldSee = !oldSee;
                    }
                });
        eventClick(tv_regist)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        startActivity(RegisterActivity.class);
                    }
                });
        eventClick(tv_sms_login)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (isPwdLogin) {
                            layout_sms_login.setVisibility(View.VISIBLE);
                            layout_pwd_login.setVisibility(View.GONE);
                            tv_sms_login.setText("账户密码登录");
                        } else {
                            layout_sms_login.setVisibility(View.GONE);
                            layout_pwd_login.setVisibility(View.VISIBLE);
                            tv_sms_login.setText("短信验证码登录");
                        }
                        // The flag is flipped before reading the fields, so resetLogin sees the
                        // credential of the mode just switched to.
                        isPwdLogin = !isPwdLogin;
                        String userName = fet_user.getText().toString().trim();
                        String pwd = fet_pwd.getText().toString().trim();
                        resetLogin(userName, isPwdLogin ? pwd : edit_sms_code.getText().toString().trim());
                    }
                });
        eventClick(tv_get_sms_code)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        String mobile = fet_user.getText().toString();
                        if (TextUtils.isEmpty(mobile)) {
                            showMessage2("请输入手机号", 3);
                            return;
                        }
                        // The countdown starts only from onNext, so a failed request leaves the
                        // button enabled for another try.
                        mHttpApi.sendSmsLoginCode(mobile, new HttpOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o) {
                                showMessage2("验证码发送成功", 3);
                                mSmsCodeTimer = new SmsCodeCountDownTimer();
                                mSmsCodeTimer.start();
                            }
                        });
                    }
                });
        eventClick(tv_forget)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object empty) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("upOrReset", 1);
                        startActivity(ResetPwdNewActivity.class, bundle);
                    }
                });
        eventClick(ll_login_wx)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (isAgree){
                            // Results come back through onActivityResult and then to authListener;
                            // without agreement the dialog is shown instead.
                            UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                        }else{
                            if (agreementDialog!=null) {
                                agreementDialog.show();
                            }
                        }
                    }
                });

    }

    /**
     * Shows a success message and opens Register2Activity with the phone number under "account" so
     * the next step knows the number.
     */
    public void sendRegisterSmsCodeCallBack(String phone) {
        showMessage2("发送验证码成功", 3);
        Bundle bundle = new Bundle();
        bundle.putString("account", phone);
        startActivity(Register2Activity.class, bundle);
    }

    /**
     * Enables the login button and sets the active colors only when both values are non-empty; for
     * example, a name "13800000000" with an empty pwd leaves it disabled and grey.
     */
    private void resetLogin(String name, String pwd) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
            rtv_login.setEnabled(true);
            rtv_login.setTextColor(getResources().getColor(R.color.FFFFFF));
            rtv_login.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
        } else {
            rtv_login.setEnabled(false);
            rtv_login.setTextColor(getResources().getColor(R.color.BBBBBB));
            rtv_login.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));
        }
    }

    @Override
    public void loginCallBack(LoginData loginData) {
        // Hides the keyboard and closes this screen before MainActivity starts.
        closeWithInputMethod();
        startActivity(MainActivity.class);
    }

    @Override
    public void wxloginCallBack(LoginData loginData) {
        // A null loginData means no account is linked to this WeChat identity, so the saved
        // profile goes to BindWxActivity, with only the non-null values added to the bundle.
        if (loginData != null) {
            closeWithInputMethod();
            startActivity(MainActivity.class);
        } else {
            Bundle bundle = new Bundle();
            if (unionid != null)
                bundle.putString("unionid", unionid);
            if (openid != null)
                bundle.putString("openid", openid);
            if (iconurl != null)
                bundle.putString("iconurl", iconurl);
            if (name != null)
                bundle.putString("name", name);
            startActivity(BindWxActivity.class, bundle);
        }
    }

    /**
     * Receives the WeChat authorization result; onComplete stores the profile in the fields below
     * before calling the presenter.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            L.d("data: " + (data == null ? null : data.keySet()));
            unionid = data.get("unionid");
            openid = data.get("openid");
            iconurl = data.get("iconurl");
            name = data.get("name");
            // unionid is the only value the login call needs, so an empty one stops here with a
            // message and no request is made.
            if (TextUtils.isEmpty(unionid)) {
                showMessage2("获取用户微信信息失败", 3);
                return;
            }
            subscription = loginPresent.wxlogin(unionid);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Logs the cause and tells the user to check that WeChat is installed.
            L.d("失败：" + t.getMessage());
            showMessage2("授权失败，请检查是否安装微信", 3);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showMessage2("用户取消登录", 3);
        }
    };
    /**
     * Written by authListener.onComplete and read by wxloginCallBack and toLoginAgain, so they
     * keep the last authorized WeChat profile.
     */
    private String unionid, openid, iconurl, name;

    /**
     * Counts down after an SMS code is sent, keeps tv_get_sms_code disabled, and re-enables it
     * when the count ends.
     */
    class SmsCodeCountDownTimer extends CountDownTimer {

        public SmsCodeCountDownTimer() {
            // Total of 60500 ms with a 1000 ms interval; a first tick at about 60500 ms left shows
            // 60500 / 1000 = 60 s instead of 59.
            super(60500, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            System.out.println(millisUntilFinished + "----" + millisUntilFinished / 1000);
            // Returns early when the bound view is null, so a late tick does not touch a missing
            // view.
            if (tv_get_sms_code == null)
                return;
            tv_get_sms_code.setEnabled(false);
            tv_get_sms_code.setText("重新发送（" + millisUntilFinished / 1000 + "s）");
        }

        @Override
        public void onFinish() {
            if (tv_get_sms_code == null)
                return;
            tv_get_sms_code.setEnabled(true);
            tv_get_sms_code.setText("获取验证码");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so UMShareAPI can finish the WeChat authorization and call
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread and repeats the WeChat login with the last stored unionid when a
     * toLoginAgain event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void toLoginAgain(Event.toLoginAgain toLoginAgain) {
        subscription = loginPresent.wxlogin(unionid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the view after the screen is gone.
        if (mSmsCodeTimer != null) {
            mSmsCodeTimer.cancel();
        }
        loginPresent.detachView();
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Attached in injectDagger and detached in onDestroy; every login call goes through it.
     */
    @Inject
    LoginPresent loginPresent;
}
