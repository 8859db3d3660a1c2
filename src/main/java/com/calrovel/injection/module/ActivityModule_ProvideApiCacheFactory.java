/*
 * Supplies ApiCache objects on demand by delegating to ActivityModule.provideApiCache. Each get()
 * pulls an OkHttpClient and a Context from the providers given to the constructor, passes them in,
 * and turns a null result into a NullPointerException carrying the message shown. Nothing is
 * cached in this class, so any reuse must come from whoever wraps it; create is a static shorthand
 * for the constructor.
 */
package com.calrovel.injection.module;

import android.content.Context;

import com.calrovel.net.ApiCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityModule_ProvideApiCacheFactory implements Factory<ApiCache> {
    private final ActivityModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Context> mContextProvider;

    public ActivityModule_ProvideApiCacheFactory(ActivityModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> mContextProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.mContextProvider = mContextProvider;
    }

    @Override
    public ApiCache get() {
        return Preconditions.checkNotNull(module.provideApiCache(okHttpClientProvider.get(), mContextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    public static Factory<ApiCache> create(ActivityModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> mContextProvider) {
        return new ActivityModule_ProvideApiCacheFactory(module, okHttpClientProvider, mContextProvider);
    }
}
