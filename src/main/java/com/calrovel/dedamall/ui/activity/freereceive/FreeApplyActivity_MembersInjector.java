/*
 * Dagger members injector that assigns FreeApplyActivity.api from a Provider<Api>, through an
 * instance bound with create or through the static injectApi.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeApplyActivity_MembersInjector implements MembersInjector<FreeApplyActivity> {
  private final Provider<Api> apiProvider;

  public FreeApplyActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FreeApplyActivity> create(Provider<Api> apiProvider) {
      return new FreeApplyActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(FreeApplyActivity instance) {
    // Fails fast on a null activity instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Unlike injectMembers this skips the null check.
   */
  public static void injectApi(FreeApplyActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
