/*
 * Defines the two halves of the registration screen's presenter–view pair. Each presenter method
 * starts a request and returns its Subscription so the caller can cancel it. The result comes back
 * through the matching View callback.
 */
package com.calrovel.dedamall.ui.activity.register;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;

import rx.Subscription;

public interface RegisterContract {
    interface View extends BaseView{

        /**
         * userAccount is the account the request was made for, and isExist is the Boolean result
         * for it.
         */
        void verifyAccountStateCallBack(String userAccount, boolean isExist);

        void sendRegisterSmsCodeCallBack(String phoneCode);

        void registerCallBack();
    }

    interface Presenter extends BasePresenter<View>{


        /**
         * 验证账号状态
         */
        Subscription verifyAccountState(String name);

        Subscription sendRegisterSmsCode(String phone);

        Subscription register(String smsVerifyCode,String verifyCode,String name,String birthday,String gender,String email,String registerPassword,String checkPassword);

    }
}
