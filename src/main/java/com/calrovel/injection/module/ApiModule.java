/*
 * Builds the app's HTTP clients: a plain one and one with a disk cache, plus an OkHttpHelper
 * wrapping the plain client. Both clients come from the same builder, with fixed timeouts and the
 * optional host-rewriting interceptor. @Singleton keeps one of each per component.
 */
package com.calrovel.injection.module;

import com.calrovel.net.OkHttpHelper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The OkHttp clients of the app. When the system property mall.server is set (for example
 * http://127.0.0.1:8080), every request goes to that server instead of the host the app named,
 * with path and query kept.
 */
@Module
public class ApiModule {

    @Provides
    @Singleton
    @Named("api")
    OkHttpClient provideApiOkHttpClient() {
        return builder().build();
    }

    @Provides
    @Singleton
    @Named("apiCache")
    OkHttpClient provideApiOkHttpClientCache() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "http-cache");
        // 10 * 1024 * 1024 is 10,485,760 bytes, the most this cache may hold on disk.
        return builder().cache(new Cache(dir, 10 * 1024 * 1024)).build();
    }

    @Provides
    @Singleton
    OkHttpHelper provideOkHttpHelper(@Named("api") OkHttpClient okHttpClient) {
        return new OkHttpHelper(okHttpClient);
    }

    private OkHttpClient.Builder builder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
        // The property is read on each builder() call, so a built client keeps the target it
        // started with. When the value does not parse as an http or https URL, parse returns null
        // and no interceptor is added.
        final HttpUrl server = HttpUrl.parse(System.getProperty("mall.server", ""));
        if (server != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                    Request request = chain.request();
                    // Only scheme, host and port come from server. A server without an explicit
                    // port gets its scheme's default, 80 for http.
                    HttpUrl url = request.url().newBuilder()
                            .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            });
        }
        return builder;
    }
}
