/*
 * Presenter for the bind screen: each method starts a request through the injected Api and passes
 * its result to the attached view. attachView must come before any request, since every listener
 * calls mView directly. On a successful bind of unionid and phone, the returned login data is
 * written to Share first and then handed to the view.
 */
package com.calrovel.dedamall.ui.activity.bindwx;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.LoginData;
import com.calrovel.share.Share;

import javax.inject.Inject;

import rx.Subscription;

public class BindWxPresent implements BindWxContract.Presenter {

    @Inject
    Api api;
    /**
     * Set by attachView and cleared to null by detachView; the listeners read it when a response
     * arrives.
     */
    private BindWxContract.View mView;
    private Context mContext;

    @Inject
    public BindWxPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(BindWxContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public Subscription verifyAccountState(String phone) {
        return api.verifyAccountState(phone, new HttpOnNextListener<Boolean>() {
            @Override
            public void onNext(Boolean isRegister) {
                // The view receives the negation of the server's Boolean: true arrives as false
                // and false as true.
                mView.verifyAccountStateCallBack(phone, !isRegister);
            }
        });
    }

    @Override
    public Subscription sendRegisterSmsCode(String phone) {
        // Raw listener: the payload is ignored and only success is reported, with the phone the
        // request was sent for.
        return api.sendRegisterSmsCode(phone, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                //发送成功
                mView.sendRegisterSmsCodeCallBack(phone);
            }
        });
    }

    @Override
    public Subscription register(String username, String phone, String code, String pwd, String origin, String nickname, String sex, String headImg) {
        return api.register(username, phone, code, pwd, origin, nickname, sex, headImg, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                //注册成功
                mView.registerCallBack();
            }
        });
    }
    @Override
    public Subscription unionidAndPhone(String wxUnionid, String phone, String smsCode, String wxNickname, String wxHeadImg) {
        return api.unionidAndPhone(wxUnionid, phone, smsCode, wxNickname,wxHeadImg,new HttpOnNextListener<LoginData>() {
            @Override
            public void onNext(LoginData data) {
                // Stores the login fields before the view callback so the view can read them from
                // Share.
                saveLoginData(data);
                mView.unionidAndPhone(data);
            }
        });
    }

    /**
     * Copies id, nickname, mobile, icon and a sex label from the response into Share.
     */
    private void saveLoginData(LoginData data) {
        Share.get().saveUserId(data.getUserId());
        Share.get().saveUserName(data.getNickName());
        Share.get().saveLoginName(data.getUserMobile());
        Share.get().saveUserIcon(data.getUserIcon());
        // Sex code 1 and 2 each get their own label; any other code, for example 0, keeps this
        // default.
        String sex="不限";
        if(data.getSex()==1){
            sex="男";
        }else if(data.getSex()==2){
            sex="女";
        }
        Share.get().saveUserSex(sex);
    }

}
