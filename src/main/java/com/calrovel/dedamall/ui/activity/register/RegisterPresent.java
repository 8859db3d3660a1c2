/*
 * Turns the register screen's three actions into Api calls and forwards each successful response
 * to the attached view. Every listener uses mView when its response arrives. A view must therefore
 * be attached through attachView at that moment, not just when the request starts. The returned
 * Subscription comes straight from Api, so stopping a pending call is up to the caller.
 */
package com.calrovel.dedamall.ui.activity.register;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.LoginData;

import javax.inject.Inject;

import rx.Subscription;

public class RegisterPresent implements RegisterContract.Presenter {

    /**
     * Set by RegisterPresent_MembersInjector after the constructor has run, so it is still null
     * inside the constructor.
     */
    @Inject
    Api api;

    private Context mContext;
    private RegisterContract.View mView;

    @Inject
    public RegisterPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(RegisterContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription verifyAccountState(String account) {

        // The listener captures account and hands it back with the result, so the view knows which
        // account the answer belongs to. The response object is cast to Boolean, so it must carry
        // one or onNext throws.
        return api.verifyAccountState(account, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.verifyAccountStateCallBack(account,(Boolean)o);
            }
        });
    }

    @Override
    public Subscription sendRegisterSmsCode(String phone) {

        return api.sendRegisterSmsCode(phone, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The view gets back the phone number that was passed in, not anything from the
                // response.
                mView.sendRegisterSmsCodeCallBack(phone);

            }
        });
    }

    @Override
    public Subscription register(String smsVerifyCode, String verifyCode, String name, String birthday, String gender, String email, String registerPassword, String checkPassword) {

        return api.register(smsVerifyCode, verifyCode, name, birthday, gender, email, registerPassword, checkPassword, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The response must be a LoginData or this cast throws. The view is told only that
                // registration succeeded.
                LoginData data = (LoginData) o;
                mView.registerCallBack();
            }
        });

    }
}
