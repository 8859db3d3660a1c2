/*
 * Presenter for the login screen. Each login method sends its request through the injected Api
 * and, on success, stores the returned profile in Share before notifying the attached view, so the
 * view can read the saved values inside its callback. The view must still be attached when a
 * response arrives, and detachView clears it.
 */
package com.calrovel.dedamall.ui.activity.login;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.LoginData;
import com.calrovel.share.Share;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

import javax.inject.Inject;

import rx.Subscription;

public class LoginPresent implements LoginContract.Presenter {
    private Context mContext;
    private LoginContract.View mView;

    @Inject
    Api api;

    @Inject
    public LoginPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(LoginContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription login(String userName, String pwd, String type) {
        return api.login(userName, pwd, type, new HttpOnNextListener<LoginData>() {
            @Override
            public void onNext(LoginData data) {
                saveLoginData(data);
                mView.loginCallBack(data);
            }
        });
    }

    @Override
    public Subscription smsLogin(String phone, String code, String openId) {
        return api.smsLogin(phone, code, openId, new HttpOnNextListener<LoginData>() {
            @Override
            public void onNext(LoginData data) {
                saveLoginData(data);
                mView.loginCallBack(data);
            }
        });
    }

    @Override
    public Subscription wxlogin(String code) {
        return api.wxlogin(code, new HttpOnNextListener<LoginData>() {
            @Override
            public void onNext(LoginData loginData) {
                // A null result skips saving but is still passed to wxloginCallBack, so the view
                // must cope with null.
                if (loginData != null)
                    saveLoginData(loginData);
                mView.wxloginCallBack(loginData);
            }
        });
    }

    /**
     * Writes each profile field to Share and then refreshes the Unicorn options. The refresh has
     * to come last, because options() reads the icon back from Share.
     */
    private void saveLoginData(LoginData data) {
        Share.get().saveUserId(data.getUserId());
        Share.get().saveUserName(data.getNickName());
        //替换手机号
        Share.get().saveLoginName(data.getUserMobile());
        Share.get().saveUserIcon(data.getUserIcon());
        Share.get().saveUnionId(data.getUnionid());
        // The state is stored as text, so a value of 1 is saved as "1".
        Share.get().saveUpdatePwState(data.getUpdatePwState() + "");
        // Sex codes map to labels: 1 gives 男, 2 gives 女, and any other value, such as 0, gives 不限.
        String sex = data.getSex() == 1 ? "男" : (data.getSex() == 2 ? "女" : "不限");
        Share.get().saveUserSex(sex);
        //更新七鱼用户头像
        Unicorn.updateOptions(options());
    }

    /**
     * Only rightAvatar is set; every other option stays as a fresh YSFOptions holds it.
     */
    private YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.uiCustomization = new UICustomization();
        options.uiCustomization.rightAvatar = Share.get().getUserIcon();
        return options;
    }

}
