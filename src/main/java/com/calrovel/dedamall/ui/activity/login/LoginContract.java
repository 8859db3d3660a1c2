/*
 * Defines what the login screen and its presenter offer each other. The presenter starts password,
 * SMS-code and wxlogin requests, and each returns an rx Subscription the caller can unsubscribe to
 * cancel. The view receives the resulting LoginData through loginCallBack for the first two and
 * through wxloginCallBack for the third.
 */
package com.calrovel.dedamall.ui.activity.login;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.LoginData;

import rx.Subscription;

/**
 * 登录
 */
public interface LoginContract {

    interface View extends BaseView {
        /**
         * 登录回调视图
         *
         * @param info
         */
        void loginCallBack(LoginData info);

        /**
         * 微信登录回调视图
         *
         * @param info
         */
        void wxloginCallBack(LoginData info);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 登录
         *
         * @param userName
         * @param pwd
         */
        Subscription login(String userName, String pwd, String type);

        /**
         * 短信登录
         */
        Subscription smsLogin(String phone, String code, String openId);


        /**
         * 微信登录
         *
         * @param code
         */
        Subscription wxlogin(String code);
    }
}
