/*
 * Dagger-generated implementation of ApplicationComponent. The builder collects an
 * ApplicationModule and an ApiModule, initialize wires one provider per binding, and each getter
 * delegates to its provider. Every provider is wrapped in DoubleCheck: the first get() runs the
 * module method, and later calls on the same component return that cached object. As a result, the
 * context, both OkHttp clients and the helper are single instances per component.
 */
package com.calrovel.injection.component;

import android.content.Context;

import com.calrovel.base.BaseApp;
import com.calrovel.injection.module.ApiModule;
import com.calrovel.injection.module.ApiModule_ProvideApiOkHttpClientCacheFactory;
import com.calrovel.injection.module.ApiModule_ProvideApiOkHttpClientFactory;
import com.calrovel.injection.module.ApiModule_ProvideOkHttpHelperFactory;
import com.calrovel.injection.module.ApplicationModule;
import com.calrovel.injection.module.ApplicationModule_ProvideContextFactory;
import com.calrovel.net.OkHttpHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient> provideApiOkHttpClientProvider;

  private Provider<OkHttpClient> provideApiOkHttpClientCacheProvider;

  private Provider<OkHttpHelper> provideOkHttpHelperProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The helper factory is given the value of provideApiOkHttpClientProvider,
   * so that field must be assigned first; if these steps were reordered, the factory would capture
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    this.provideApiOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideApiOkHttpClientFactory.create(builder.apiModule));
    this.provideApiOkHttpClientCacheProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiOkHttpClientCacheFactory.create(builder.apiModule));
    // The helper is built from the plain client provider, not the cache one. Because that provider
    // is memoized, the helper works with the same OkHttpClient that getOkHttpClient returns.
    this.provideOkHttpHelperProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpHelperFactory.create(
                builder.apiModule, provideApiOkHttpClientProvider));
  }

  @Override
  public void inject(BaseApp baseApp) {
    // BaseApp has no @Inject members that Dagger sees, so this call is a no-op and sets nothing.
    MembersInjectors.<BaseApp>noOp().injectMembers(baseApp);
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideApiOkHttpClientProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClientCache() {
    return provideApiOkHttpClientCacheProvider.get();
  }

  @Override
  public OkHttpHelper getOkHttpHelper() {
    return provideOkHttpHelperProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * Both modules are required. build() throws IllegalStateException naming whichever module is
     * missing, so both setters must be called first, in either order.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument fails here at once with a NullPointerException instead of later in
      // build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
