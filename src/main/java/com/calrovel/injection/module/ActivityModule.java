/*
 * Dagger module that hands the wrapped Activity out as both Activity and Context under the
 * @ActivityContext qualifier, and builds Api and ApiCache objects from that context and two
 * OkHttpClient bindings told apart by name.
 */
package com.calrovel.injection.module;

import android.app.Activity;
import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.base.PerActivity;
import com.calrovel.net.Api;
import com.calrovel.net.ApiCache;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@dagger.Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @ActivityContext
    @Provides
    Activity provideActivity() {
        return mActivity;
    }

    @ActivityContext
    @Provides
    Context provideContext() {
        return mActivity;
    }


    @PerActivity
    @Provides
    public Api provideApi(@Named("api") OkHttpClient okHttpClient, @ActivityContext Context mContext) {
        return new Api(okHttpClient, mContext);
    }

    @PerActivity
    @Provides
    public ApiCache provideApiCache(@Named("apiCache") OkHttpClient okHttpClient, @ActivityContext Context mContext) {
        return new ApiCache(okHttpClient, mContext);
    }

}
