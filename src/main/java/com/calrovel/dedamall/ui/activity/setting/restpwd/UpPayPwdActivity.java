/*
 * Screen where the user proves identity before changing the payment password, using three fields:
 * name, ID card number and current payment password. Each field has a clear icon that shows only
 * while the field's trimmed text is non-empty. Confirm checks the fields in order and stops at the
 * first empty one with a three-second message. Otherwise it calls api.verifyIsAlterPwd, and only a
 * true result opens UpPayPwd2Activity with status 1 and the old password. The forgot link instead
 * opens ResetPayPwdActivity with status 2 under the same key.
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
import com.calrovel.widget.FilterEditText;
import com.calrovel.widget.RoundTextView;

import javax.inject.Inject;

/**
 * 修改支付密码
 */

public class UpPayPwdActivity extends BaseActivity {
    //取消
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    //账户名
    @BindView(R.id.fet_name)
    FilterEditText fet_name;
    @BindView(R.id.iv_delete1)
    ImageView iv_delete1;
    //身份证号
    @BindView(R.id.fet_card_num)
    FilterEditText fet_card_num;
    @BindView(R.id.iv_delete2)
    ImageView iv_delete2;
    //原始支付密码
    @BindView(R.id.fet_old_pwd)
    FilterEditText fet_old_pwd;
    @BindView(R.id.iv_delete3)
    ImageView iv_delete3;
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;
    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;
    @Inject
    Api api;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_up_pay_pwd;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("修改支付密码");
        fet_name.isSupportChinese(true);
        fet_card_num.setOnlySupportCharAndNum(true);
        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });
        eventClick(tv_forget_pwd).subscribe(aVoid -> {
            //忘记密码
            Bundle bundle=new Bundle();
            // The value 2 marks the forgot-password entry; the confirm path sends 1 under the same
            // key resetPayPwdStatue.
            bundle.putInt("resetPayPwdStatue", 2);
            startActivity(ResetPayPwdActivity.class,bundle);
        });
        eventClick(iv_delete1).subscribe(aVoid -> {
            fet_name.setText("");
            // Focus is moved back so the user can retype straight into the field just emptied.
            fet_name.requestFocus();
        });
        RxTextView.afterTextChangeEvents(fet_name).subscribe(textViewAfterTextChangeEvent -> {
            // The text is trimmed first, so a field holding only spaces, such as "  ", counts as
            // empty and hides the icon; INVISIBLE rather than GONE keeps the icon's space in the
            // layout.
            if (TextUtils.isEmpty(textViewAfterTextChangeEvent.view().getText().toString().trim())) {
                iv_delete1.setVisibility(View.INVISIBLE);
            } else {
                iv_delete1.setVisibility(View.VISIBLE);
            }
        });
        eventClick(iv_delete2).subscribe(aVoid -> {
            fet_card_num.setText("");
            fet_card_num.requestFocus();
        });
        RxTextView.afterTextChangeEvents(fet_card_num).subscribe(textViewAfterTextChangeEvent -> {
            if (TextUtils.isEmpty(textViewAfterTextChangeEvent.view().getText().toString().trim())) {
                iv_delete2.setVisibility(View.INVISIBLE);
            } else {
                iv_delete2.setVisibility(View.VISIBLE);
            }
        });
        eventClick(iv_delete3).subscribe(aVoid -> {
            fet_old_pwd.setText("");
            fet_old_pwd.requestFocus();
        });
        RxTextView.afterTextChangeEvents(fet_old_pwd).subscribe(textViewAfterTextChangeEvent -> {
            if (TextUtils.isEmpty(textViewAfterTextChangeEvent.view().getText().toString().trim())) {
                iv_delete3.setVisibility(View.INVISIBLE);
            } else {
                iv_delete3.setVisibility(View.VISIBLE);
            }
        });

        // All three values are trimmed here, so the password sent for checking and passed to the
        // next screen has no leading or trailing spaces.
        eventClick(rtv_confirm).subscribe(aVoid -> {
            String fet_name_str = fet_name.getText().toString().trim();
            String fet_old_pwd_str = fet_old_pwd.getText().toString().trim();
            String fet_card_num_str = fet_card_num.getText().toString().trim();
            // Checks run name, then ID number, then password, so with both name and password empty
            // only the name message appears.
            if (TextUtils.isEmpty(fet_name_str)){
                showMessage2("请输入您的姓名",3.0);
                return;
            }
            if (TextUtils.isEmpty(fet_card_num_str)){
                showMessage2("请输入持卡人身份证号",3.0);
                return;
            }
            if (TextUtils.isEmpty(fet_old_pwd_str)){
                showMessage2("请输入原始支付密码",3.0);
                return;
            }
            // The returned handle is stored in subscription, replacing any earlier one; the
            // callback acts only on true, so a false result leaves the user on this screen with
            // nothing more done here.
            subscription=api.verifyIsAlterPwd(fet_old_pwd_str, fet_name_str, fet_card_num_str, (Boolean aBoolean) -> {
                if (aBoolean){
                    Bundle bundle=new Bundle();
                    bundle.putInt("resetPayPwdStatue", 1);
                    //原始密码
                    bundle.putString("oldPwd",fet_old_pwd_str);
                    startActivity(UpPayPwd2Activity.class,bundle);
                }
            });
        });
    }
}
