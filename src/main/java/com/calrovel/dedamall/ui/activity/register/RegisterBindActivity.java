/*
 * Shows the phone number passed from RegisterActivity in the "account" extra and offers two exits.
 * rtv_reset opens ResetPwdNewActivity with upOrReset set to 1, while rtv_confirm finishes the
 * RegisterActivity instance through AppManager before closing itself. It injects nothing, and its
 * help link opens ServiceCenterActivity.
 */
package com.calrovel.dedamall.ui.activity.register;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.servicecenter.ServiceCenterActivity;
import com.calrovel.dedamall.ui.activity.setting.restpwd.ResetPwdNewActivity;
import com.calrovel.manager.AppManager;
import com.calrovel.widget.RoundTextView;

public class RegisterBindActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;

    @BindView(R.id.rtv_reset)
    RoundTextView rtv_reset;

    @BindView(R.id.rtv_confirm)
    RoundTextView rtv_confirm;

    @BindView(R.id.tv_help)
    TextView tv_help;

    @BindView(R.id.ll_help)
    LinearLayout ll_help;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register_bind;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("手机快速注册");
        eventClick(iv_back).subscribe(aVoid -> close());

        // Without a bundle the phone label keeps its layout text; with a bundle lacking "account",
        // getString yields null and the label is set to that.
        if (getBundle() != null) {
            tv_user_phone.setText(getBundle().getString("account"));
        }

        tv_help.getPaint().setAntiAlias(true);//抗锯齿
        tv_help.getPaint().setColor(getResources().getColor(R.color.FF01994B));
        tv_help.getPaint().setFlags(8); //设置字体下划线
        eventClick(ll_help).subscribe(aVoid -> startActivity(ServiceCenterActivity.class));

        eventClick(rtv_reset).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            // The value 1 under "upOrReset" is the only extra sent; ResetPwdNewActivity decides
            // how it is used.
            bundle.putInt("upOrReset", 1);
            startActivity(ResetPwdNewActivity.class, bundle);
        });

        eventClick(rtv_confirm).subscribe(aVoid -> {
            // RegisterActivity is finished first so the registration form is closed too, not left
            // underneath this screen.
            AppManager.get().finishActivity(RegisterActivity.class);
            close();
        });
    }
}
