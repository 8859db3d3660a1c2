/*
 * Lets the logged-in user prove they own their current phone number before moving on to
 * ChangePhoneSafetyActivity. Setup reads the login name once into phoneNum and shows it masked.
 * The send button requests an SMS code for that number and then runs a 60-second resend countdown.
 * The confirm button submits the typed code and maps the returned status to navigation or an error
 * tip. Edits to the code field drive the clear icon and the confirm button's enabled look through
 * resetLogin, and each request replaces the inherited subscription field.
 */
package com.calrovel.dedamall.ui.activity.setting.safetyphone;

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
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.share.Share;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.RxCountDown;
import com.calrovel.util.StringUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

import rx.Observer;

public class SafetyphoneActivity extends BaseActivity {

    /**
     * Set by injectDagger; the send and confirm handlers both call it.
     */
    @Inject
    Api acApi;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rtv_phone)
    RoundTextView rtv_phone;
    @BindView(R.id.fet_code)
    FilterEditText fet_code;
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;
    @BindView(R.id.rtv_send)
    RoundTextView rtv_send;
    @BindView(R.id.tv_error_tip)
    TextView tv_error_tip;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;
    @BindView(R.id.rl_root)
    LinearLayout rl_root;

    /**
     * Read once from Share during setup and never refreshed; both handlers check it with
     * StringUtil.judgePhoneNums before any request, so an invalid login name gets a toast instead
     * of a network call.
     */
    private String phoneNum;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("修改安全手机");
        eventClick(iv_back).subscribe(v -> {
            closeWithInputMethod();
        });

        eventClick(rl_root).subscribe(v -> {
            InputMethodUtils.hide(this);
        });

        phoneNum = Share.get().getLoginName();
        if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() >= 11) {
            // Masks digits 4–8 and needs at least 11 characters. For example, 13812345678 shows
            // as 138*****678. A shorter name is not shown, and anything past the 11th
            // character is dropped.
            rtv_phone.setText(phoneNum.substring(0, 3) + "*****" + phoneNum.substring(8, 11));
        }

        // Clearing the field also fires the text-change subscription below, which hides this icon
        // and disables confirm.
        eventClick(iv_delete2).subscribe(v -> {
            fet_code.setText("");
            fet_code.requestFocus();
        });

        // Fires after every edit, including setText calls. Trimming means whitespace-only input
        // such as "  " counts as empty: the clear icon is hidden and confirm is disabled.
        RxTextView.afterTextChangeEvents(fet_code).subscribe(event -> {
            String text = event.view().getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                iv_delete2.setVisibility(View.INVISIBLE);
            } else {
                iv_delete2.setVisibility(View.VISIBLE);
            }
            resetLogin(text);
        });

        eventClick(rtv_send).subscribe(v -> {
            if (StringUtil.judgePhoneNums(phoneNum)) {

                // The countdown starts only inside onNext, so if the send request never succeeds
                // the button stays enabled for another try.
                subscription = acApi.sendRegisterSmsCode(phoneNum, new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {

                        // doOnSubscribe disables the button before the first tick, and onCompleted
                        // re-enables it. In between, onNext writes each remaining count into the
                        // label.
                        RxCountDown.countdown(60).doOnSubscribe(() -> {
                            setViewStatusFalse(rtv_send);
                        }).subscribe(new Observer<Integer>() {
                            @Override
                            public void onCompleted() {
                                // unbind sets the bound view fields to null, so a countdown that
                                // outlives the bindings must not touch rtv_send.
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
                });

            } else {
                showMessage2("手机号不正确", 3.0);
            }
        });

        eventClick(rtv_confirm).subscribe(v -> {
            // Trimmed the same way as in the text listener, so confirm and the enabled state agree
            // on what counts as empty.
            String code = fet_code.getText().toString().trim();
            if (!StringUtil.judgePhoneNums(phoneNum)) {
                showMessage2("手机号不正确", 3.0);
                return;
            }
            if (TextUtils.isEmpty(code)) {
                // Shows the tip with whatever text it already holds; this branch does not set any
                // text.
                tv_error_tip.setVisibility(View.VISIBLE);
                return;
            }
            // Hides any tip left from an earlier response before the new request is sent.
            tv_error_tip.setVisibility(View.INVISIBLE);

            subscription = acApi.userVerifyAccountIfUpdate(phoneNum, code, new HttpOnNextListener() {
                @Override
                public void onNext(Object o) {
                    // The listener must deliver an Integer here. Unboxing for the comparisons
                    // below needs it to be non-null.
                    Integer status = (Integer) o;
                    //api返回status，0表示验证码正确，继续跳转至下一个页面，1表示手机号已被绑定 2表示验证码错误  其他情况为系统错误
                    if (status == 0) {
                        startActivity(ChangePhoneSafetyActivity.class);
                    } else if (status == 1) {
                        tv_error_tip.setVisibility(View.VISIBLE);
                        tv_error_tip.setText("手机号已被绑定");
                    } else if (status == 2) {
                        tv_error_tip.setVisibility(View.VISIBLE);
                        tv_error_tip.setText("请输入正确的验证码");
                    } else {
                        tv_error_tip.setVisibility(View.VISIBLE);
                        tv_error_tip.setText("系统错误");
                    }
                }
            });
        });
    }

    /**
     * Undoes setViewStatusFalse: it re-enables the view and restores the active text and stroke
     * colours. It is used when the resend countdown completes.
     */
    private void setViewStatusTrue(RoundTextView view) {
        view.setEnabled(true);
        view.setTextColor(getResources().getColor(R.color.FF01994B));
        view.getDelegate().setStrokeColor(getResources().getColor(R.color.E0E0E0));
    }

    private void setViewStatusFalse(RoundTextView view) {
        view.setEnabled(false);
        view.setTextColor(getResources().getColor(R.color.BBBBBB));
        view.getDelegate().setStrokeColor(getResources().getColor(R.color.E6E6E6));
    }

    /**
     * Changes only rtv_confirm: non-empty code enables it with a filled background, and empty code
     * disables it with grey colours.
     */
    private void resetLogin(String code) {
        if (!TextUtils.isEmpty(code)) {
            rtv_confirm.setEnabled(true);
            rtv_confirm.setTextColor(getResources().getColor(R.color.FFFFFF));
            rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
        } else {
            rtv_confirm.setEnabled(false);
            rtv_confirm.setTextColor(getResources().getColor(R.color.BBBBBB));
            rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_safetyphone;
    }
}
