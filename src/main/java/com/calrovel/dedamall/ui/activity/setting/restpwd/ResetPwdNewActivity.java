/*
 * Lets the user change (mode 0) or reset (mode 1) the account password with an SMS code. The
 * bundle's "upOrReset" value picks the title and button label. Each of the five input fields pairs
 * with a clear icon that is visible only while the field's trimmed text is non-empty. Tapping send
 * starts a 59-step countdown on the send button and requests an SMS code. Tapping confirm
 * validates the fields in a fixed order and submits them through the injected api. A failed or
 * errored submit shows the image-code row and makes it required; a successful one closes this
 * screen and opens the success screen in the same mode.
 */
package com.calrovel.dedamall.ui.activity.setting.restpwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.util.RxCountDown;
import com.calrovel.util.StringUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;
import com.calrovel.widget.VerifyCode;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ResetPwdNewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.vfc_code)
    VerifyCode vfc_code;
    @BindView(R.id.ll_img_code)
    LinearLayout ll_img_code;
    @BindView(R.id.fet_code2)
    FilterEditText fet_code2;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;
    @BindView(R.id.fet_user)
    FilterEditText fet_user;
    @BindView(R.id.fet_code)
    FilterEditText fet_code;
    @BindView(R.id.rtv_send)
    RoundTextView rtv_send;
    @BindView(R.id.fet_pwd)
    FilterEditText fet_pwd;
    @BindView(R.id.fet_pwd2)
    FilterEditText fet_pwd2;

    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;
    @BindView(R.id.iv_delete3)
    ImageView iv_delete3;
    @BindView(R.id.iv_delete4)
    ImageView iv_delete4;
    @BindView(R.id.iv_delete5)
    ImageView iv_delete5;

    @Inject
    Api api;
    /**
     * Starts false and is set true by either failure callback of forgetPwd; nothing here resets
     * it, so every later confirm also checks the image code.
     */
    private boolean isRegistError;
    /**
     * 0 means change and 1 means reset; stays 0 when there is no bundle or no key, and is passed
     * unchanged to ResetSuccessActivity.
     */
    private int upOrReset;
    /**
     * Holds only the most recent countdown; each send tap replaces it.
     */
    private Subscription countdownSubscription;

    @Override
    protected void onDestroy() {
        // Unsubscribing stops further ticks from reaching the observer, which would otherwise keep
        // updating rtv_send after the activity is destroyed.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_reset_pwd_new;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // With no bundle, or a mode other than 0 or 1, the title and button keep the text from the
        // layout.
        if (getBundle() != null) {
            upOrReset = getBundle().getInt("upOrReset", 0);
            if (upOrReset == 0) {
                tv_title.setText("修改密码");
                rtv_confirm.setText("确认修改");
            } else if (upOrReset == 1) {
                tv_title.setText("重置密码");
                rtv_confirm.setText("确认重置");
            }
        }

        eventClick(iv_back).subscribe(v -> close());

        // The image-code row stays hidden until a submit fails, since the code is only checked
        // once isRegistError is set.
        ll_img_code.setVisibility(View.GONE);


        //清楚输入框内容
        eventClick(iv_delete1).subscribe(v -> {
            fet_user.setText("");
            fet_user.requestFocus();
        });
        // The same pattern repeats for every field: visibility follows the trimmed text, so
        // whitespace-only input keeps the icon hidden, and INVISIBLE keeps its layout space so the
        // field does not shift.
        RxTextView.afterTextChangeEvents(fet_user).subscribe(v -> {
            String text = v.view().getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                iv_delete1.setVisibility(View.INVISIBLE);
            } else {
                iv_delete1.setVisibility(View.VISIBLE);
            }
        });
        eventClick(iv_delete2).subscribe(v -> {
            fet_code.setText("");
            fet_code.requestFocus();
        });
        RxTextView.afterTextChangeEvents(fet_code).subscribe(v -> {
            String text = v.view().getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                iv_delete2.setVisibility(View.INVISIBLE);
            } else {
                iv_delete2.setVisibility(View.VISIBLE);
            }
        });
        eventClick(iv_delete3).subscribe(v -> {
            fet_pwd.setText("");
            fet_pwd.requestFocus();
        });
        RxTextView.afterTextChangeEvents(fet_pwd).subscribe(v -> {
            String text = v.view().getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                iv_delete3.setVisibility(View.INVISIBLE);
            } else {
                iv_delete3.setVisibility(View.VISIBLE);
            }
        });
        eventClick(iv_delete4).subscribe(v -> {
            fet_pwd2.setText("");
            fet_pwd2.requestFocus();
        });
        RxTextView.afterTextChangeEvents(fet_pwd2).subscribe(v -> {
            String text = v.view().getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                iv_delete4.setVisibility(View.INVISIBLE);
            } else {
                iv_delete4.setVisibility(View.VISIBLE);
            }
        });
        eventClick(iv_delete5).subscribe(v -> {
            fet_code2.setText("");
            fet_code2.requestFocus();
        });
        RxTextView.afterTextChangeEvents(fet_code2).subscribe(v -> {
            String text = v.view().getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                iv_delete5.setVisibility(View.INVISIBLE);
            } else {
                iv_delete5.setVisibility(View.VISIBLE);
            }
        });


        //发送验证码
        eventClick(rtv_send).subscribe(v -> {
            // Only emptiness is checked here; the number's format is not validated before the
            // request.
            String phone = fet_user.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showMessage2("请输入手机号", 3);
                return;
            }
            // The countdown starts alongside the request and does not wait for its result.
            // doOnSubscribe disables the button before the first value arrives, each value is
            // shown with an " S" suffix, and completion re-enables the button with the retry
            // label.
            countdownSubscription = RxCountDown.countdown(59)//倒计时
                    .doOnSubscribe(() -> rtv_send.setEnabled(false))
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onCompleted() {
                            rtv_send.setText("重新获取");
                            rtv_send.setEnabled(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Integer integer) {
                            rtv_send.setText(integer + " S");
                            rtv_send.setEnabled(false);
                        }
                    });
            // Only a success callback is passed, so the confirmation toast appears only when the
            // SMS request succeeds.
            this.subscription = api.sendForgetPwdSmsCode(phone, data -> showMessage2("验证码发送成功", 3));
        });



        //重置密码
        eventClick(rtv_confirm).subscribe(v -> {
            String phone = fet_user.getText().toString().trim();
            String smsCode = fet_code.getText().toString().trim();
            String pwd = fet_pwd.getText().toString().trim();
            String pwd2 = fet_pwd2.getText().toString().trim();
            String code = fet_code2.getText().toString().trim();


            // Checks run top to bottom and return at the first failure, so the user sees one
            // message at a time; for example, an empty code is reported before any password rule
            // is applied.
            if (TextUtils.isEmpty(phone)) {
                showMessage2("请输入手机号", 3);
                return;
            }
            if (TextUtils.isEmpty(smsCode)) {
                showMessage2("请输入验证码", 3);
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                showMessage2("请输入新密码", 3);
                return;
            }
            // Length is measured on the trimmed text, so leading or trailing spaces do not count
            // toward the minimum of 6.
            if (pwd.length() < 6) {
                showMessage2("密码长度不能小于6位数", 3);
                return;
            }
            // A password that rexCheckNum accepts is refused only while it is shorter than 10
            // characters; a 9-character one stops here, while a 10-character one goes on to the
            // later checks.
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
            // rexCheckPassword is the last format rule and runs only after the length rules have
            // passed.
            if (!StringUtil.rexCheckPassword(pwd)) {
                showMessage2("请设置正确的密码", 3);
                return;
            }
            if (TextUtils.isEmpty(pwd2)) {
                showMessage2("请再次输入新密码", 3);
                return;
            }
            // Before any failed submit, an empty image-code field is ignored because isRegistError
            // is still false.
            if (TextUtils.isEmpty(code) && isRegistError) {
                showMessage2("请输入图形码", 3);
                return;
            }
            // Both values were trimmed, so "abc123 " and "abc123" count as equal.
            if (!pwd.equals(pwd2)) {
                showMessage2("输入的两次密码不一样", 3);
                return;
            }
            // The entry is compared with the VerifyCode widget ignoring case, and only once the
            // image-code row is required.
            if (!vfc_code.isEqualsIgnoreCase(code) && isRegistError) {
                showMessage2("图形验证码输入错误", 3);
                return;
            }
            this.subscription = api.forgetPwd(phone, pwd, smsCode, new HttpOnNextListener2() {
                @Override
                public void onNext(Object o) {
                    // Finishing first removes this screen from the back stack, so going back from
                    // the success screen does not return here.
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putInt("upOrReset", upOrReset);
                    startActivity(ResetSuccessActivity.class, bundle);
                }

                @Override
                public void onFail(BaseResponse baseResponse) {
                    // onFail and onError react in the same way: they make the image code required
                    // and reveal its row for the next attempt.
                    isRegistError = true;
                    ll_img_code.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Throwable e) {
                    isRegistError = true;
                    ll_img_code.setVisibility(View.VISIBLE);
                }
            });
        });
    }
}
