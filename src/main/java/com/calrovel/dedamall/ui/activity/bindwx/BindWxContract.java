/*
 * Pairs the bind screen's view and presenter. Each presenter request returns an rx Subscription
 * the caller can keep to cancel the call, and each result arrives through the matching View
 * callback.
 */
package com.calrovel.dedamall.ui.activity.bindwx;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.LoginData;

import rx.Subscription;

public interface BindWxContract {
    interface View extends BaseView {
        /**
         * state carries the account flag for phone as the presenter computes it.
         */
        void verifyAccountStateCallBack(String phone, boolean state);

        void sendRegisterSmsCodeCallBack(String phone);

        void registerCallBack();

        void unionidAndPhone(LoginData data);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription verifyAccountState(String phone);

        Subscription sendRegisterSmsCode(String phone);

        /**
         * All eight arguments are strings, so their order must match the caller's exactly.
         */
        Subscription register(String username, String phone, String code, String pwd, String origin, String nickname, String sex, String headImg);

        Subscription unionidAndPhone(String wxUnionid, String phone, String smsCode, String wxNickname, String wxHeadImg);
    }
}
