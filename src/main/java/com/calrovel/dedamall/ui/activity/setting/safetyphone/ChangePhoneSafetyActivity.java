/*
 * Lets the user enter a new phone number and an SMS code, request that code, and submit the change
 * to the server through the injected Api. Listeners on both input fields show or hide their clear
 * icons and call resetLogin, which enables the confirm button only while both fields are
 * non-empty. The send button checks the number format, calls the API and, from its callback, runs
 * a 60-step countdown that keeps the send button disabled until it completes. The confirm button
 * checks both inputs again, submits them and branches on the integer status returned.
 */
package com.calrovel.dedamall.ui.activity.setting.safetyphone;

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
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetSuccessActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.net.Api;
import com.calrovel.util.InputMethodUtils;
import com.calrovel.util.RxCountDown;
import com.calrovel.util.StringUtil;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

import rx.Observer;

public class ChangePhoneSafetyActivity extends BaseActivity {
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
    /**
     * Assigned in injectDagger; the send and confirm handlers dereference it, so it must be set
     * before any click arrives.
     */
    @Inject
    Api acApi;

    @Override
    protected void injectDagger() {
        // Assigns acApi through the activity component.
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_phone_safety;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("修改安全手机");
        eventClick(iv_back).subscribe(aVoid -> closeWithInputMethod());
        // Tapping the root layout outside the fields dismisses the soft keyboard.
        eventClick(rl_root).subscribe(aVoid -> InputMethodUtils.hide(this));
        eventClick(iv_delete1).subscribe(aVoid -> {
            // Setting empty text also fires the afterTextChange listener below, which hides this
            // icon and disables confirm; requestFocus puts the cursor back so the user can retype.
            fet_user.setText("");
            fet_user.requestFocus();
        });
        eventClick(iv_delete2).subscribe(aVoid -> {
            fet_code.setText("");
            fet_code.requestFocus();
        });
        //输入监听
        RxTextView.afterTextChangeEvents(fet_user).subscribe(event -> {
            // Each listener reads both fields, so resetLogin always sees the current pair
            // whichever field changed; e.g. number "13800000000" with an empty code keeps confirm
            // disabled.
            String tel = event.view().getText().toString().trim();
            String cade = fet_code.getText().toString().trim();
            if (TextUtils.isEmpty(tel)) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift
                // as text appears or clears.
                iv_delete1.setVisibility(View.INVISIBLE);
            } else {
                iv_delete1.setVisibility(View.VISIBLE);
            }
            resetLogin(tel, cade);
        });
        RxTextView.afterTextChangeEvents(fet_code).subscribe(event -> {
            String tel = fet_user.getText().toString().trim();
            String cade = event.view().getText().toString().trim();
            if (TextUtils.isEmpty(cade)) {
                iv_delete2.setVisibility(View.INVISIBLE);
            } else {
                iv_delete2.setVisibility(View.VISIBLE);
            }
            resetLogin(tel, cade);
        });

        eventClick(rtv_send).subscribe(aVoid -> {
            String tel = fet_user.getText().toString().trim();
            //验证手机号码
            if (StringUtil.judgePhoneNums(tel)) {
                // The countdown starts from the API callback, not on the click, so the send button
                // stays enabled until that callback runs; the returned subscription replaces any
                // earlier one held in the field.
                subscription = acApi.sendRegisterSmsCode(tel, data -> setCountdown());
            } else {
                showMessage2("手机号码不正确", 3);
            }
        });
        //确认修改
        eventClick(rtv_confirm).subscribe(aVoid -> {
            String tel = fet_user.getText().toString().trim();
            String cade = fet_code.getText().toString().trim();
            //验证手机号码
            if (!StringUtil.judgePhoneNums(tel)) {
                showMessage2("手机号码不正确", 3);
                return;
            }
            if (TextUtils.isEmpty(cade)) {
                showMessage2("请输入验证码", 3);
                return;
            }else{
                // The callback receives an Integer status: 0 means success, 1 and 2 show specific
                // messages, and any other value shows a generic error.
                subscription = acApi.userUpdateUserPhone(tel, cade, data -> {
                    Integer status = (Integer) data;
                    if (status == 0) {
                        Bundle b = new Bundle();
                        b.putInt("upOrReset", 3);
                        startActivity(ResetSuccessActivity.class, b);
                        // After starting the success screen with upOrReset set to 3,
                        // SafetyphoneActivity is finished through AppManager and this screen
                        // closes as well.
                        AppManager.get().finishActivity(SafetyphoneActivity.class);
                        close();
                    } else if (status == 1) {
                        showMessage2("手机号已被绑定", 3);
                    } else if (status == 2) {
                        showMessage2("验证码错误", 3);
                    } else {
                        showMessage2("系统错误", 3);
                    }
                });
            }

        });

    }

    //两项都填写时按钮可用，否则变灰色
    private void resetLogin(String tel, String cade) {
        // Empty means empty after trim, since both callers pass trimmed text; confirm stays
        // disabled and greyed until both values are present.
        if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(cade)) {
            rtv_confirm.setEnabled(false);
            rtv_confirm.setTextColor(getResources().getColor(R.color.BBBBBB));
            rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.E6E6E6));
        } else {
            rtv_confirm.setEnabled(true);
            rtv_confirm.setTextColor(getResources().getColor(R.color.FFFFFF));
            rtv_confirm.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF01994B));
        }
    }


    private void setCountdown() {
        // doOnSubscribe disables the send button before the first tick; each emitted integer is
        // shown in the label and onCompleted re-enables the button.
        RxCountDown.countdown(60).doOnSubscribe(() -> setViewStatusFalse(rtv_send)).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                // The ViewBinding's unbind sets rtv_send to null, and the countdown can outlive
                // it, so every callback checks before touching the view.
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
     * Disabled look for the send button; it changes the stroke colour, while resetLogin changes
     * the background colour of the confirm button.
     */
    private void setViewStatusFalse(RoundTextView tv) {
        tv.setEnabled(false);
        tv.setTextColor(getResources().getColor(R.color.BBBBBB));
        tv.getDelegate().setStrokeColor(getResources().getColor(R.color.E6E6E6));
    }

    private void setViewStatusTrue(RoundTextView tv) {
        tv.setEnabled(true);
        tv.setTextColor(getResources().getColor(R.color.FF01994B));
        tv.getDelegate().setStrokeColor(getResources().getColor(R.color.E0E0E0));
    }
}
