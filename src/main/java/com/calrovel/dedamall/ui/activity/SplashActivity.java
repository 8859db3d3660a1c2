/*
 * Shows a full-screen launch screen, registers for push messages under the device serial, asks the
 * server for a splash image and, after two seconds, forwards to the login or main screen. The
 * image request is started from injectDagger, and the first returned entry's resource URL is
 * loaded into iv_splash with Glide when the answer arrives. The forwarding timer does not wait for
 * that answer, so a slow response may never be seen. Push pause and resume calls follow the
 * activity lifecycle.
 */
package com.calrovel.dedamall.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseApp;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.login.LoginActivity;
import com.calrovel.dedamall.ui.activity.main.MainActivity;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.SplashData;
import com.calrovel.share.Share;
import com.calrovel.util.L;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SplashActivity extends BaseActivity {
    @Override
    protected void injectDagger() {
        ImageView iv_splash=(ImageView) findViewById(R.id.iv_splash);
        Api api=new Api(BaseApp.get(this).getAppComponent().getOkHttpClient(),this);
        api.getSplashImg(new HttpOnNextListener<List<SplashData>>(){

            @Override
            public void onNext(List<SplashData> splashDatas) {
                // A null or empty list, or an empty URL in the first entry, leaves iv_splash
                // unchanged; entries after the first are ignored.
                if (splashDatas != null && splashDatas.size() > 0) {
                    String url = splashDatas.get(0).getResUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with((Context) mContext).load(url).into(iv_splash);
                    }
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViewsAndEvents() {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            JPushInterface.init(this);
            setAliasAndTags();
            new Handler().postDelayed(()->{
                // A null or empty stored user id routes to LoginActivity, any other value to
                // MainActivity; the 2000 ms delay counts from initViewsAndEvents, not from the
                // image load.
                if (TextUtils.isEmpty(Share.get().getUserId())) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MainActivity.class);
                }
                close();
            },2000);

    }
    private void setAliasAndTags() {
        // The serial serves as both the alias and the single tag; the callback only logs the
        // result code, with no retry on failure.
        String alias = Build.SERIAL;
        Set<String> tags = new HashSet<>();
        tags.add(alias);
        JPushInterface.setAliasAndTags(getApplicationContext(), alias, tags, (code, s, set) -> {
            L.i("极光推送返回code ： " + code + "|" + alias + "|" + alias);
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        JPushInterface.onPause(this);
    }

}
