/*
 * Sets up process-wide services when the app starts: it publishes itself through AppHolder, builds
 * the Dagger application component that every activity component extends, opens the database
 * through DBManager, and starts the QiYu customer-service SDK.
 */
package com.calrovel.base;

import android.app.Application;
import android.content.Context;

import com.calrovel.dedamall.qiyu.QiYuCache;
import com.calrovel.injection.component.ApplicationComponent;
import com.calrovel.injection.component.DaggerApplicationComponent;
import com.calrovel.injection.module.ApiModule;
import com.calrovel.injection.module.ApplicationModule;
import com.calrovel.manager.DBManager;
import com.calrovel.utils.QYGlideImageLoader;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

public class BaseApp extends Application {

    /**
     * 七鱼客服的 AppKey，发布时填写
     */
    private static final String QIYU_APP_KEY = "";

    private ApplicationComponent mAppComponent;

    /**
     * The cast works only when the manifest names BaseApp, or a subclass of it, as the application
     * class; otherwise it throws ClassCastException.
     */
    public static BaseApp get(Context context) {
        return (BaseApp) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that any code reached during the steps below can already use
        // AppHolder.app().
        AppHolder.init(this);
        // Both modules are given here; the component is stored and then handed out through
        // getAppComponent to build each activity's component.
        mAppComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule())
                .build();
        mAppComponent.inject(this);
        // The database is initialised at startup so DAO users never have to open it themselves.
        DBManager.DAO.init(this);
        QiYuCache.context = this;
        // The options object is kept in QiYuCache so other code can change the same instance that
        // Unicorn.init receives.
        QiYuCache.ysfOptions = new YSFOptions();
        Unicorn.init(this, QIYU_APP_KEY, QiYuCache.ysfOptions, new QYGlideImageLoader(this));
    }

    public ApplicationComponent getAppComponent() {
        return mAppComponent;
    }
}
