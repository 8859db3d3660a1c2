/*
 * Dagger singleton component built from ApplicationModule and ApiModule. It injects BaseApp and
 * exposes the app Context, the two named OkHttp clients and the shared OkHttpHelper.
 */
package com.calrovel.injection.component;

import android.content.Context;

import com.calrovel.base.BaseApp;
import com.calrovel.injection.module.ApiModule;
import com.calrovel.injection.module.ApplicationModule;
import com.calrovel.net.OkHttpHelper;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Component;
import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {ApplicationModule.class, ApiModule.class})
public interface ApplicationComponent {

    void inject(BaseApp baseApp);

    Context context();

    // These @Named qualifiers must match ApiModule's, or Dagger cannot resolve them.
    @Named("api")
    OkHttpClient getOkHttpClient();

    @Named("apiCache")
    OkHttpClient getOkHttpClientCache();

    OkHttpHelper getOkHttpHelper();
}
