/*
 * Lets the user verify their identity by name, ID card number, phone and SMS code before setting
 * or resetting a payment password. The mode comes from the "resetPayPwdStatue" bundle value: 0
 * means set and 2 means reset, and it picks the title and confirm-button text. Each of the four
 * inputs has a clear icon that is shown only while the field's trimmed text is non-empty. The send
 * button checks name, ID and phone, then asks the Api for an SMS code and starts a 60-step
 * countdown that locks the button. The confirm button checks all four fields and calls
 * verifyIsSetPwd. On a true result it opens UpPayPwd2Activity and passes the stored mode on to it.
 */
package com.calrovel.dedamall.ui.activity.setting.restpwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.net.Api;
import com.calrovel.util.RxCountDown;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

import rx.Observer;

public class ResetPayPwdActivity extends BaseActivity {

    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;

    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;

    @BindView(R.id.iv_delete3)
    ImageView iv_delete3;

    @BindView(R.id.iv_delete4)
    ImageView iv_delete4;

    @BindView(R.id.fet_user)
    FilterEditText fet_user;

    @BindView(R.id.fet_code)
    FilterEditText fet_code;

    @BindView(R.id.fet_name)
    FilterEditText fet_name;

    @BindView(R.id.fet_card_num)
    FilterEditText fet_card_num;

    @BindView(R.id.rtv_send)
    RoundTextView rtv_send;

    //0 设置支付密码 2 重置支付密码
    private int resetPayPwdStatue;

    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_reset_pay_pwd;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Without a bundle the mode field keeps its default 0, and the title and button text stay
        // as the layout defines them.
        if (getBundle() != null) {
            resetPayPwdStatue = getBundle().getInt("resetPayPwdStatue", 0);
            // A mode other than 0 or 2 leaves the layout text unchanged, but it is still stored
            // and later forwarded on confirm.
            if (resetPayPwdStatue == 0) {
                tv_title.setText("设置支付密码");
                rtv_confirm.setText("提交");
            } else if (resetPayPwdStatue == 2) {
                tv_title.setText("重置支付密码");
                rtv_confirm.setText("确认重置");
            }
        }

        // Turns on the FilterEditText input options for the name and ID card fields; the other two
        // fields keep their defaults.
        fet_name.isSupportChinese(true);
        fet_card_num.setOnlySupportCharAndNum(true);

        eventClick(iv_back).subscribe(click -> close());

        // Clearing the text fires the after-text-change listener below, which then hides this icon
        // because the field is now empty.
        eventClick(iv_delete1).subscribe(click -> {
            fet_user.setText("");
            fet_user.requestFocus();
        });

        // Trimming means whitespace-only input counts as empty and hides the icon. INVISIBLE keeps
        // the icon's layout space, so the row does not shift.
        RxTextView.afterTextChangeEvents(fet_user).subscribe(textViewAfterTextChangeEvent -> {
            String queryText = textViewAfterTextChangeEvent.view().getText().toString().trim();
            if (TextUtils.isEmpty(queryText)) {
                iv_delete1.setVisibility(View.INVISIBLE);
            } else {
                iv_delete1.setVisibility(View.VISIBLE);
            }
        });

        eventClick(iv_delete2).subscribe(click -> {
            fet_code.setText("");
            fet_code.requestFocus();
        });

        RxTextView.afterTextChangeEvents(fet_code).subscribe(textViewAfterTextChangeEvent -> {
            String queryText = textViewAfterTextChangeEvent.view().getText().toString().trim();
            if (TextUtils.isEmpty(queryText)) {
                iv_delete2.setVisibility(View.INVISIBLE);
            } else {
                iv_delete2.setVisibility(View.VISIBLE);
            }
        });

        eventClick(iv_delete3).subscribe(click -> {
            fet_name.setText("");
            fet_name.requestFocus();
        });

        RxTextView.afterTextChangeEvents(fet_name).subscribe(textViewAfterTextChangeEvent -> {
            String queryText = textViewAfterTextChangeEvent.view().getText().toString().trim();
            if (TextUtils.isEmpty(queryText)) {
                iv_delete3.setVisibility(View.INVISIBLE);
            } else {
                iv_delete3.setVisibility(View.VISIBLE);
            }
        });

        eventClick(iv_delete4).subscribe(click -> {
            fet_card_num.setText("");
            fet_card_num.requestFocus();
        });

        RxTextView.afterTextChangeEvents(fet_card_num).subscribe(textViewAfterTextChangeEvent -> {
            String queryText = textViewAfterTextChangeEvent.view().getText().toString().trim();
            if (TextUtils.isEmpty(queryText)) {
                iv_delete4.setVisibility(View.INVISIBLE);
            } else {
                iv_delete4.setVisibility(View.VISIBLE);
            }
        });

        // Fields are checked in the order name, ID card, phone, and the first empty one shows its
        // prompt and stops the request. The SMS code is not needed to send a code.
        eventClick(rtv_send).subscribe(click -> {
            String surname = fet_name.getText().toString().trim();
            String cardNum = fet_card_num.getText().toString().trim();

            if (TextUtils.isEmpty(surname)) {
                showMessage2("请输入姓名", 3);
                return;
            }

            if (TextUtils.isEmpty(cardNum)) {
                showMessage2("请输入持卡人身份证号", 3);
                return;
            }

            String phone = fet_user.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showMessage2("请输入手机号", 3);
                return;
            }

            // The callback ignores the result value and runs when the request succeeds. It starts
            // the countdown before showing the "code sent" message. The returned subscription is
            // kept in the inherited subscription field, replacing any earlier one.
            subscription = api.sendAmendPwdSmsCode(phone, surname, cardNum, result -> {
                setCountdown();
                showMessage2("验证码发送成功", 3);
            });

        });

        // 验证姓名 身份证号 手机号 验证码 通过后进入新的页面设置支付密码
        eventClick(rtv_confirm).subscribe(click -> {
            // All four values are read up front, but only the checks below decide whether the
            // request is sent.
            String surname = fet_name.getText().toString().trim();

            String phone = fet_user.getText().toString().trim();

            String code = fet_code.getText().toString().trim();

            String cardNum = fet_card_num.getText().toString().trim();

            // Same check order as the send button, with the SMS code checked last.
            if (TextUtils.isEmpty(surname)) {
                showMessage2("请输入姓名", 3);
                return;
            }

            if (TextUtils.isEmpty(cardNum)) {
                showMessage2("请输入持卡人身份证号", 3);
                return;
            }

            if (TextUtils.isEmpty(phone)) {
                showMessage2("请输入手机号", 3);
                return;
            }

            if (TextUtils.isEmpty(code)) {
                showMessage2("请输入验证码", 3);
                return;
            }

            // Only a true result moves on. A false result does nothing here and leaves the user on
            // this screen.
            subscription = api.verifyIsSetPwd(phone, code, surname, cardNum, success -> {
                if (success) {
                    Bundle bundle = new Bundle();
                    // Forwards the mode so the next screen can tell a first-time set from a reset.
                    bundle.putInt("resetPayPwdStatue", resetPayPwdStatue);
                    startActivity(UpPayPwd2Activity.class, bundle);
                }
            });

        });
    }

    /**
     * 倒计时
     */
    private void setCountdown() {
        // doOnSubscribe disables the send button as soon as the countdown is subscribed, so it
        // cannot be tapped again while a code is pending.
        RxCountDown.countdown(60).doOnSubscribe(() -> setViewStatusFalse(rtv_send)).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                // The null checks here and in onNext cover the view reference being gone when a
                // tick or completion arrives.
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
                // Shows each emitted integer in the resend label, for example 42 becomes
                // "重新发送(42)".
                if (rtv_send != null) {
                    rtv_send.setText(String.format("重新发送(%d)", integer));
                }
            }
        });
    }

    /**
     * Disabled style: turns off clicks and greys the text and stroke colors, so the user can see
     * the button is locked.
     */
    private void setViewStatusFalse(RoundTextView rtv) {
        rtv.setEnabled(false);
        rtv.setTextColor(getResources().getColor(R.color.BBBBBB));
        rtv.getDelegate().setStrokeColor(getResources().getColor(R.color.E6E6E6));
    }

    /**
     * Enabled style: turns clicks back on and uses one accent color for both the text and the
     * stroke.
     */
    private void setViewStatusTrue(RoundTextView rtv) {
        rtv.setEnabled(true);
        rtv.setTextColor(getResources().getColor(R.color.FF01994B));
        rtv.getDelegate().setStrokeColor(getResources().getColor(R.color.FF01994B));
    }

}
