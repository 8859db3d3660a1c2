/*
 * Runs the first step of a password reset: the user enters a phone number and an SMS code, asks
 * the injected presenter to send a code, and on confirm passes both values on to
 * ForgetPwdN2Activity. Text-change streams on the two fields show or hide each clear icon and
 * enable the confirm button only when both trimmed values are non-empty. When the presenter
 * reports a successful send through sendForgetPwdSmsCodeCallBack, a 60-step countdown disables the
 * send button, relabels it on each tick and re-enables it when it finishes.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd2;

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
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdContract;
import com.calrovel.dedamall.ui.activity.forgetpwd.ForgetPwdPresent;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.RxCountDown;
import com.calrovel.util.StringUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

import rx.Observer;

public class ForgetPwdNActivity extends BaseActivity implements ForgetPwdContract.View {
    @Inject
    ForgetPwdPresent forgetPwdPresent;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fet_user)
    FilterEditText fet_user;
    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;
    @BindView(R.id.fet_code)
    FilterEditText fet_code;
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;
    @BindView(R.id.rtv_send)
    RoundTextView rtv_send;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;
    @BindView(R.id.rl_root)
    LinearLayout rl_root;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Attached only after inject has filled forgetPwdPresent, so the presenter's callbacks
        // reach this screen.
        forgetPwdPresent.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forget_pwd_n;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("忘记密码");

        eventClick(iv_back).subscribe(view -> closeWithInputMethod());
        // Tapping the background hides the soft keyboard.
        eventClick(rl_root).subscribe(view -> InputMethodUtils.hide(this));
        // Clearing the text also fires the afterTextChange handler below, which hides this icon
        // again and disables confirm; focus returns so the user can retype at once.
        eventClick(iv_delete1).subscribe(view -> {
            fet_user.setText("");
            fet_user.requestFocus();
        });
        eventClick(iv_delete2).subscribe(view -> {
            fet_code.setText("");
            fet_code.requestFocus();
        });

        // Each handler reads its own field from the event and the other field directly, so
        // resetLogin always sees the current pair; for example, a phone of 13800000000 with an
        // empty code shows the first clear icon but keeps confirm disabled.
        RxTextView.afterTextChangeEvents(fet_user)
                .subscribe(event -> {
                    String phoneNum = event.view().getText().toString().trim();
                    String code = fet_code.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneNum)) {
                        iv_delete1.setVisibility(View.INVISIBLE);
                    } else {
                        iv_delete1.setVisibility(View.VISIBLE);
                    }
                    resetLogin(phoneNum, code);
                });

        RxTextView.afterTextChangeEvents(fet_code)
                .subscribe(event -> {
                    String phoneNum = fet_user.getText().toString().trim();
                    String code = event.view().getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        iv_delete2.setVisibility(View.INVISIBLE);
                    } else {
                        iv_delete2.setVisibility(View.VISIBLE);
                    }
                    resetLogin(phoneNum, code);
                });

        // A phone number that fails judgePhoneNums never reaches the presenter; a message is shown
        // instead.
        eventClick(rtv_send).subscribe(view -> {
            String phoneNum = fet_user.getText().toString().trim();
            if (StringUtil.judgePhoneNums(phoneNum)) {
                // The returned subscription is kept in the inherited subscription field.
                subscription = forgetPwdPresent.sendForgetPwdSmsCode(phoneNum);
            } else {
                showMessage2("请输入正确的手机号", 3.0);
            }
        });

        // Only an empty code blocks navigation here; both trimmed values go to the next screen
        // under the keys account and code.
        eventClick(rtv_confirm).subscribe(view -> {
            String phoneNum = fet_user.getText().toString().trim();
            String code = fet_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showMessage2("请输入验证码",3.0);
                return;
            }
            Bundle bundle=new Bundle();
            bundle.putString("account",phoneNum);
            bundle.putString("code",code);
            startActivity(ForgetPwdN2Activity.class,bundle);
        });
    }
    /**
     * Sets the confirm button to a disabled grey style when either value is empty, or to an
     * enabled green style otherwise; this changes the fill color, unlike the send button helpers,
     * which change the stroke.
     */
    private void resetLogin(String phoneNum,String code) {

        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(code)) {
            rtv_confirm.setEnabled(false);
            rtv_confirm.setTextColor(getResources().getColor(R.color.BBBBBB));
            rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));
        } else {
            rtv_confirm.setEnabled(true);
            rtv_confirm.setTextColor(getResources().getColor(R.color.FFFFFF));
            rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
        }
    }

    @Override
    public void verifyAccountStateCallBack(String account_state) {

    }

    /**
     * The countdown starts only on this success callback, so a send that never reports success
     * leaves the button enabled.
     */
    @Override
    public void sendForgetPwdSmsCodeCallBack(String result) {
        setCountdown();
        showMessage2("发送验证码成功",3.0);
    }

    @Override
    public void forgetPwdCallBack() {

    }

    /**
     * doOnSubscribe disables the send button before the first tick arrives; each emitted integer
     * is shown in the label, and completion restores the plain label and the enabled style.
     */
    private void setCountdown() {
        int time = 60;
        RxCountDown.countdown(time)
                .doOnSubscribe(() -> setViewStatusFalse(rtv_send))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // rtv_send can be null if the view binding was cleared while the countdown
                        // was still running, so each callback checks it before touching the view.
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
     * Disabled look: grey text and a light stroke.
     */
    private void setViewStatusFalse(RoundTextView textView) {
        textView.setEnabled(false);
        textView.setTextColor(getResources().getColor(R.color.BBBBBB));
        textView.getDelegate().setStrokeColor(getResources().getColor(R.color.E6E6E6));
    }

    /**
     * Enabled look: green text and a light grey stroke.
     */
    private void setViewStatusTrue(RoundTextView textView) {
        textView.setEnabled(true);
        textView.setTextColor(getResources().getColor(R.color.FF01994B));
        textView.getDelegate().setStrokeColor(getResources().getColor(R.color.E0E0E0));
    }
}
