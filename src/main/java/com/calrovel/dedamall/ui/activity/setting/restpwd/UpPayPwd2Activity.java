/*
 * Shows a form where the user types a new payment password twice and then submits it in one of
 * three modes. The mode comes from the launch bundle: 0 sets a password, 1 changes it using an old
 * password passed in by the caller, and 2 resets it. Click and text-change streams from the base
 * class and RxBinding drive the clear buttons and the confirm button. On a successful call it
 * opens the success screen and passes the same mode number on to it.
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
import com.calrovel.share.Event;
import com.calrovel.share.Share;
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import rx.functions.Action1;

public class UpPayPwd2Activity extends BaseActivity {
    @Inject
    Api api;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.fet_pwd1)
    FilterEditText fet_pwd1;
    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;
    @BindView(R.id.fet_pwd2)
    FilterEditText fet_pwd2;
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;

    /**
     * Mode from the bundle key "resetPayPwdStatue", defaulting to 0 when the key is absent; any
     * value other than 0, 1 or 2 leaves the title unset and makes confirm do nothing after
     * validation.
     */
    private int resetPayPwdStatue;
    /**
     * Only read in mode 1, where it goes to updatePayPwd; it is null if the bundle lacks "oldPwd".
     */
    private String oldPwd;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_up_pay_pwd2;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // With no bundle the mode stays at the field default 0, but neither the title nor the hint
        // visibility is set.
        if (getBundle() != null) {
            resetPayPwdStatue = getBundle().getInt("resetPayPwdStatue", 0);
            oldPwd = getBundle().getString("oldPwd");
            // Mode 0 is the only one that shows the hint line; modes 1 and 2 hide it with GONE, so
            // it takes no layout space.
            if (resetPayPwdStatue == 0) {
                tv_title.setText("设置支付密码");
                tv_hint.setVisibility(View.VISIBLE);
            } else if (resetPayPwdStatue == 1) {
                tv_title.setText("修改支付密码");
                tv_hint.setVisibility(View.GONE);
            } else if (resetPayPwdStatue == 2) {
                tv_title.setText("重置支付密码");
                tv_hint.setVisibility(View.GONE);
            }
        }

        eventClick(iv_back).subscribe(view -> close());
        //第一次输入密码的清除按钮
        eventClick(iv_delete1).subscribe(view -> {
            fet_pwd1.setText("");
            // Focus goes back to the cleared field so the user can retype at once.
            fet_pwd1.requestFocus();
        });
        //第一次输入密码的EditText改变
        RxTextView.afterTextChangeEvents(fet_pwd1).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent event) {
                // Because of the trim, a field holding only spaces still hides its clear button;
                // INVISIBLE keeps the button's space, so the layout does not shift.
                if (TextUtils.isEmpty(event.view().getText().toString().trim())) {
                    iv_delete1.setVisibility(View.INVISIBLE);
                } else {
                    iv_delete1.setVisibility(View.VISIBLE);
                }
            }
        });
        //第二次输入密码的清除按钮
        eventClick(iv_delete2).subscribe(view -> {
            fet_pwd2.setText("");
            fet_pwd2.requestFocus();
        });
        //第二次输入密码的EditText改变
        RxTextView.afterTextChangeEvents(fet_pwd2).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent event) {
                if (TextUtils.isEmpty(event.view().getText().toString().trim())) {
                    iv_delete2.setVisibility(View.INVISIBLE);
                } else {
                    iv_delete2.setVisibility(View.VISIBLE);
                }
            }
        });
        //确定按钮
        eventClick(rtv_confirm).subscribe(view -> {
            // Both inputs are trimmed before any check, so " 123456" and "123456" count as equal.
            String pwd1 = fet_pwd1.getText().toString().trim();
            String pwd2 = fet_pwd2.getText().toString().trim();
            // The checks run in order and stop at the first failure: with pwd1 "123456" and pwd2
            // "", only the second-field message is shown. Length and content are not checked here.
            if (TextUtils.isEmpty(pwd1)) {
                showMessage2("请输入6位数新密码", 3.0);
                return;
            }
            if (TextUtils.isEmpty(pwd2)) {
                showMessage2("请输入确认6位数新密码", 3.0);
                return;
            }
            if (!pwd1.equals(pwd2)) {
                showMessage2("两次输入的密码不一致", 3.0);
                return;
            }
            // Each branch keeps the request in the base class's subscription field, and its
            // callback runs only when the request succeeds.
            if (resetPayPwdStatue == 0) {
                // Mode 0 sends type 1 to setPayPwd; mode 2 below uses the same call with type 2.
                subscription = api.setPayPwd(pwd1, 1, baseBeen -> {
                    Bundle bundles = new Bundle();
                    bundles.putInt("resetPayPwdStatue", 0);
                    startActivity(PayPwdSetSuccessActivity.class,bundles);
                    // Only the first-time set flow posts the refresh event and saves the "1"
                    // update state; the change and reset flows skip both.
                    EventBus.getDefault().post(new Event.refreshSetPayPwdLabel());
                    Share.get().saveUpdatePwState("1");
                });
            } else if (resetPayPwdStatue == 1) {
                // The change flow sends the old password with the new one, so it depends on the
                // caller having put "oldPwd" in the bundle.
                subscription = api.updatePayPwd(oldPwd, pwd1, baseBeen -> {
                    Bundle bundles = new Bundle();
                    bundles.putInt("resetPayPwdStatue", 1);
                    startActivity(PayPwdSetSuccessActivity.class,bundles);
                });
            } else if (resetPayPwdStatue == 2) {
                subscription = api.setPayPwd(pwd1, 2, baseBeen -> {
                    Bundle bundles = new Bundle();
                    bundles.putInt("resetPayPwdStatue", 2);
                    startActivity(PayPwdSetSuccessActivity.class,bundles);
                });
            }
        });
    }
}
