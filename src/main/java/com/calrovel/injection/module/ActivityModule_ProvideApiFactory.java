/*
 * Delegates to ActivityModule.provideApi to produce Api objects: every get() asks both providers
 * for their current OkHttpClient and Context, hands them to the module, and a null return fails
 * through Preconditions.checkNotNull with the message shown. The class keeps no instance of its
 * own between calls, so scoping has to be applied around it; create only wraps the constructor.
 */
package com.calrovel.injection.module;

import android.content.Context;

import com.calrovel.net.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityModule_ProvideApiFactory implements Factory<Api> {
    private final ActivityModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Context> mContextProvider;

    public ActivityModule_ProvideApiFactory(ActivityModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> mContextProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public Api get() {
        return Preconditions.checkNotNull(module.provideApi(okHttpClientProvider.get(), mContextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<Api> create(ActivityModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> mContextProvider) {
        return new ActivityModule_ProvideApiFactory(module, okHttpClientProvider, mContextProvider);
    }
}
