/*
 * Second step of password recovery. It shows which account the SMS code was sent to, takes the
 * code the user types, and passes the account and the code on to ForgetPwd3Activity. Clicks and
 * text changes are handled by Rx subscriptions set up in initViewsAndEvents. The presenter is
 * attached in injectDagger and detached in onDestroy. A countdown started with 60 keeps the resend
 * button disabled, and it starts again each time the presenter reports a successful resend.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd;

import android.graphics.Paint;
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
import com.calrovel.dedamall.ui.activity.servicecenter.ServiceCenterActivity;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.RxCountDown;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

import rx.Observer;

/**
 * 忘记密码第二步
 */
public class ForgetPwd2Activity extends BaseActivity implements ForgetPwdContract.View{
    @BindView(R.id.iv_back)
    ImageView iv_back;//返回
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_tip)
    TextView tv_tip;//提示
    @BindView(R.id.rtv_send)
    RoundTextView rtv_send;//发送验证码
    @BindView(R.id.fet_code)
    FilterEditText fet_code;//验证码
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;//下一步
    @BindView(R.id.tv_help)
    TextView tv_help;//帮助中心
    @BindView(R.id.ll_help)
    LinearLayout ll_help;//帮助中心点击
    @BindView(R.id.rl_root)
    LinearLayout rl_root;//父容器
    @BindView(R.id.iv_delete)
    ImageView iv_delete;//删除
    @Inject
    ForgetPwdPresent forgetPwdPresent;

    /**
     * Read from the launching bundle's "account" entry. When no bundle is passed it stays null,
     * the tip text is left unchanged, and null still goes to the presenter and to the next step.
     */
    private String account;//账户

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forget_pwd2;
    }

    @Override
    protected void injectDagger() {
        // Injection has to come first because forgetPwdPresent is null until inject runs, so
        // calling attachView before it would throw a NullPointerException.
        activityComponent().inject(this);
        forgetPwdPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("忘记密码");
        fet_code.setOnlySupportCharAndNum(true);
        rtv_confirm.setEnabled(false);//默认为不可点击状态
        tv_help.getPaint().setAntiAlias(true);//抗锯齿
        tv_help.getPaint().setColor(getResources().getColor(R.color.FF01994B));
        tv_help.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线

        eventClick(rl_root)
                .subscribe(aVoid -> InputMethodUtils.hide(ForgetPwd2Activity.this));

        eventClick(iv_back)
                .subscribe(aVoid -> close());

        // The countdown starts as soon as the screen opens, so the send button is disabled before
        // anyone taps it.
        setCountdown();

        if (getBundle() != null) {
            account = getBundle().getString("account");
            tv_tip.setText(String.format("请输入%s收到的验证码", account));
        }

        // Runs after every edit. Text is trimmed first, so input of only spaces counts as empty.
        // Empty text hides the clear icon with INVISIBLE, which keeps its layout space, and
        // disables confirm.
        RxTextView.afterTextChangeEvents(fet_code).subscribe(textViewAfterTextChangeEvent -> {
            if (!TextUtils.isEmpty(textViewAfterTextChangeEvent.view().getText().toString().trim())) {
                iv_delete.setVisibility(View.VISIBLE);
                setViewStatusTrue(rtv_confirm);
            } else {
                iv_delete.setVisibility(View.INVISIBLE);
                setViewStatusFalse(rtv_confirm);
            }
        });

        eventClick(iv_delete)
                .subscribe(aVoid -> {
                    fet_code.setText("");
                    fet_code.requestFocus();
                });

        // The empty check repeats the text listener's rule as a second guard. For input " 1234 ",
        // the next screen gets the account under "account" and "1234" under "code".
        eventClick(rtv_confirm)
                .subscribe(aVoid -> {
                    String code = fet_code.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        showMessage2("请输入验证码", 3.0);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("account", account);//账户
                        bundle.putString("code", code);//验证码
                        startActivity(ForgetPwd3Activity.class, bundle);
                    }
                });

        // Each tap asks the presenter to resend the code and stores the returned handle in the
        // inherited subscription field. The countdown is restarted later, in
        // sendForgetPwdSmsCodeCallBack, only once sending succeeds.
        eventClick(rtv_send)
                .subscribe(aVoid -> subscription = forgetPwdPresent.sendForgetPwdSmsCode(account));

        eventClick(ll_help)
                .subscribe(aVoid -> startActivity(ServiceCenterActivity.class));
    }

    /**
     * Disables the button and greys out its text and rounded background. setViewStatusTrue does
     * the reverse, with white text on green.
     */
    private void setViewStatusFalse(RoundTextView view) {
        view.setEnabled(false);
        view.setTextColor(getResources().getColor(R.color.BBBBBB));
        view.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));
    }

    private void setViewStatusTrue(RoundTextView view) {
        view.setEnabled(true);
        view.setTextColor(getResources().getColor(R.color.FFFFFF));
        view.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
    }

    /**
     * rtv_send is disabled on subscribe, shows the remaining value on each tick, and is re-enabled
     * with the plain resend label on completion. The null checks are there because ticks can
     * arrive after unbind has set rtv_send to null.
     */
    private void setCountdown() {
        RxCountDown.countdown(60)
                .doOnSubscribe(() -> setViewStatusFalse(rtv_send))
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
                    public void onNext(Integer value) {
                        if (rtv_send != null) {
                            rtv_send.setText(String.format("重新发送(%d)", value));
                        }
                    }
                });
    }

    @Override
    public void verifyAccountStateCallBack(String data) {

    }

    @Override
    public void forgetPwdCallBack() {

    }

    @Override
    public void sendForgetPwdSmsCodeCallBack(String code) {
        setCountdown();
        showMessage2("发送验证码成功", 3.0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this activity once it is destroyed.
        forgetPwdPresent.detachView();
    }
}
