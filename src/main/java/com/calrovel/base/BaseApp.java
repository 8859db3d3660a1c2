package com.calrovel.base;

import android.app.Application;
import android.content.Context;

import com.calrovel.injection.component.ApplicationComponent;
import com.calrovel.injection.component.DaggerApplicationComponent;
import com.calrovel.injection.module.ApiModule;
import com.calrovel.injection.module.ApplicationModule;

public class BaseApp extends Application {

    private ApplicationComponent mAppComponent;

    public static BaseApp get(Context context) {
        return (BaseApp) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        s.init(this);
        mAppComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule())
                .build();
        mAppComponent.inject(this);
    }

    public ApplicationComponent getAppComponent() {
        return mAppComponent;
    }
}
