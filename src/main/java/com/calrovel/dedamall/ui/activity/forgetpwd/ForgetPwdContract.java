/*
 * Pairs the screen's View callbacks with its Presenter requests. Each Presenter method starts a
 * request and returns its Subscription so the caller can hold it. Success is reported through the
 * View callback that matches the request.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;

import rx.Subscription;

public interface ForgetPwdContract {
    interface View extends BaseView {
        //验证账号状态回调
        void verifyAccountStateCallBack(String account);

        //发送短信验证码功能
        void sendForgetPwdSmsCodeCallBack(String account);

        //忘记密码功能
        void forgetPwdCallBack();
    }

    interface Presenter extends BasePresenter<ForgetPwdContract.View> {
        Subscription verifyAccountState(String account);

        Subscription sendForgetPwdSmsCode(String account);

        Subscription forgetPwd(String account, String password, String smsCode);
    }
}
