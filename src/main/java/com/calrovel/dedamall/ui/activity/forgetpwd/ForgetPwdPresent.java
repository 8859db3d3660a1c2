/*
 * Forwards each request to Api with an HttpOnNextListener whose onNext calls the matching View
 * callback. The account, and for forgetPwd the password and SMS code, are passed to Api unchanged.
 * mView is set by attachView and cleared by detachView. api is filled by field injection after the
 * constructor runs, so it can be used only in methods called after injection.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;

import javax.inject.Inject;

import rx.Subscription;

public class ForgetPwdPresent implements ForgetPwdContract.Presenter {
    /**
     * Dagger sets this after the constructor, so the constructor cannot use it.
     */
    @Inject
    Api api;
    private ForgetPwdContract.View mView;
    private Context mContext;

    @Inject
    public ForgetPwdPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(ForgetPwdContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * 验证账号状态
     */
    @Override
    public Subscription verifyAccountState(final String account) {
        return api.verifyAccountState(account, new HttpOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // The callback fires for any value that onNext receives. It passes on the account
                // given to this method, which the anonymous listener captures as final.
                mView.verifyAccountStateCallBack(account);
            }
        });
    }

    /**
     * 发送短信验证码功能
     */
    @Override
    public Subscription sendForgetPwdSmsCode(final String account) {
        return api.sendForgetPwdSmsCode(account, new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // Reports success with the same account, which the view then passes to the next
                // screen.
                mView.sendForgetPwdSmsCodeCallBack(account);
            }
        });
    }

    /**
     * 忘记密码
     */
    @Override
    public Subscription forgetPwd(String account, String password, String smsCode) {
        return api.forgetPwd(account, password, smsCode, new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // This callback takes no arguments, so the view learns only that the request
                // succeeded.
                mView.forgetPwdCallBack();
            }
        });
    }
}
