/*
 * Dagger factory that builds an OkHttpHelper through ApiModule.provideOkHttpHelper. It pulls the
 * client from its provider on every get() and rejects a null helper with a NullPointerException.
 */
package com.calrovel.injection.module;

import com.calrovel.net.OkHttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for ApiModule.provideOkHttpHelper; the client is pulled from its provider at get() time.
 */
public final class ApiModule_ProvideOkHttpHelperFactory implements Factory<OkHttpHelper> {
    private final ApiModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvideOkHttpHelperFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public OkHttpHelper get() {
        // Each call builds a new helper; a single shared instance depends on scoping outside this
        // class.
        return Preconditions.checkNotNull(module.provideOkHttpHelper(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpHelper> create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiModule_ProvideOkHttpHelperFactory(module, okHttpClientProvider);
    }
}
