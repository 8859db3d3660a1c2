/*
 * Shows the result screen after a pay password is set, changed or reset. On start it picks the
 * title and hint text from an int the caller placed in the bundle. It then asks AppManager to
 * finish three earlier password screens and wires the back arrow to close this one.
 */
package com.calrovel.dedamall.ui.activity.setting.restpwd;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;
import com.calrovel.manager.AppManager;

public class PayPwdSetSuccessActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay_pwd_set_success;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // With no bundle the layout's own texts stay. A missing key reads as 0, and any value
        // other than 0, 1 or 2 changes nothing.
        if (getBundle() != null){
            int resetPayPwdStatue = getBundle().getInt("resetPayPwdStatue",0);
            if (resetPayPwdStatue == 0){//设置支付密码
                tv_title.setText("设置支付密码");
                tv_hint.setText("设置支付密码成功");
            }else if(resetPayPwdStatue == 1){//修改支付密码
                tv_title.setText("修改支付密码");
                tv_hint.setText("修改支付密码成功");
            }else if(resetPayPwdStatue == 2){//重置支付密码
                tv_title.setText("重置支付密码");
                tv_hint.setText("重置支付密码成功");
            }
        }
        //关闭页面
        AppManager.get().finishActivity(ResetPayPwdActivity.class);
        // These finish calls run whether or not a bundle was supplied.
        AppManager.get().finishActivity(UpPayPwdActivity.class);
        AppManager.get().finishActivity(UpPayPwd2Activity.class);
        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });
    }
}
