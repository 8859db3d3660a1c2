/*
 * Second step of phone registration: shows the account passed in the launch bundle, lets the user
 * type an SMS code, and forwards the account and code to Register3Activity. Each view event is an
 * Rx stream subscribed once in initViewsAndEvents. The confirm and send buttons switch between a
 * green enabled look and a grey disabled look through the two setViewStatus helpers. The injected
 * presenter is attached right after injection and detached in onDestroy. Its
 * sendRegisterSmsCodeCallBack restarts the countdown that keeps the send button disabled.
 */
package com.calrovel.dedamall.ui.activity.register;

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

public class Register2Activity extends BaseActivity implements RegisterContract.View {

    @Inject
    RegisterPresent registerPresent;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.rtv_send)
    RoundTextView rtv_send;

    @BindView(R.id.fet_code)
    FilterEditText fet_code;

    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;

    @BindView(R.id.tv_help)
    TextView tv_help;

    @BindView(R.id.ll_help)
    LinearLayout ll_help;

    @BindView(R.id.rl_root)
    LinearLayout rl_root;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    /**
     * Read from the launch bundle and stays null if no bundle was passed; it is forwarded
     * unchanged to both the resend request and the next screen.
     */
    private String account;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register2;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Must follow inject, because registerPresent is null until the component fills it.
        registerPresent.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {

        tv_title.setText("手机快速注册");

        fet_code.setOnlySupportCharAndNum(true);

        // Starts disabled because the code field starts empty; the text watcher below enables it
        // once a non-blank code is typed.
        rtv_confirm.setEnabled(false);

        tv_help.getPaint().setAntiAlias(true);
        // Draws the help link in the same green that setViewStatusTrue uses for enabled buttons.
        tv_help.getPaint().setColor(getResources().getColor(R.color.FF01994B));
        tv_help.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // A tap on the blank root area hides the soft keyboard.
        eventClick(rl_root).subscribe(aVoid -> InputMethodUtils.hide(Register2Activity.this));

        eventClick(iv_back).subscribe(aVoid -> close());

        // Runs the countdown as soon as the screen opens, so the send button is unusable until it
        // completes.
        setCountdown();

        if (getBundle() != null) {
            account = getBundle().getString("account");
            tv_tip.setText(String.format("请输入%s收到的验证码", account));
        }

        // Whitespace-only input counts as empty: for example, "  " trims to "", which hides the
        // delete icon and greys out confirm.
        RxTextView.afterTextChangeEvents(fet_code).subscribe(event -> {
            if (!TextUtils.isEmpty(event.view().getText().toString().trim())) {
                iv_delete.setVisibility(View.VISIBLE);
                setViewStatusTrue(rtv_confirm);
            } else {
                iv_delete.setVisibility(View.INVISIBLE);
                setViewStatusFalse(rtv_confirm);
            }
        });

        eventClick(iv_delete).subscribe(aVoid -> {
            fet_code.setText("");
            fet_code.requestFocus();
        });

        // Confirm is only enabled for non-blank text, so the emptiness test here is a second
        // guard; the trimmed value is sent, so " 1234 " becomes "1234".
        eventClick(rtv_confirm).subscribe(aVoid -> {
            String code = fet_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showMessage2("请输入验证码", 3.0);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("account", account);
            bundle.putString("code", code);
            startActivity(Register3Activity.class, bundle);
        });

        // Stores the returned subscription in the inherited subscription field; the countdown
        // restarts only when sendRegisterSmsCodeCallBack reports success, not on the tap itself.
        eventClick(rtv_send).subscribe(aVoid -> subscription = registerPresent.sendRegisterSmsCode(account));

        eventClick(ll_help).subscribe(aVoid -> startActivity(ServiceCenterActivity.class));
    }

    private void setViewStatusFalse(RoundTextView roundTextView) {
        roundTextView.setEnabled(false);
        roundTextView.setTextColor(getResources().getColor(R.color.BBBBBB));
        roundTextView.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));
    }

    private void setViewStatusTrue(RoundTextView roundTextView) {
        roundTextView.setEnabled(true);
        roundTextView.setTextColor(getResources().getColor(R.color.FFFFFF));
        roundTextView.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
    }

    private void setCountdown() {
        // doOnSubscribe greys the send button as soon as the countdown is subscribed, before the
        // first tick arrives.
        RxCountDown.countdown(60).doOnSubscribe(() -> setViewStatusFalse(rtv_send))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // The null check covers callbacks that arrive after the view binding's
                        // unbind has set rtv_send to null.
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
                            // Each tick puts the remaining count into the label; for example, a
                            // tick of 42 shows 重新发送(42).
                            rtv_send.setText(String.format("重新发送(%d)", integer));
                        }
                    }
                });
    }

    /**
     * Does nothing on this screen; it exists only to satisfy RegisterContract.View.
     */
    @Override
    public void verifyAccountStateCallBack(String account, boolean registered) {

    }

    @Override
    public void sendRegisterSmsCodeCallBack(String message) {
        setCountdown();
        showMessage2("发送验证码成功", 3.0);
    }

    @Override
    public void registerCallBack() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in injectDagger.
        registerPresent.detachView();
    }
}
