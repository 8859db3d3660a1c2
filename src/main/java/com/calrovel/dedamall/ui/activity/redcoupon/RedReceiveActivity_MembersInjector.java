/*
 * Dagger members injector that fills RedReceiveActivity.api from a Provider. injectMembers throws
 * NullPointerException on a null instance. The static injectApi assigns the field without that
 * check. Each call asks the provider again for the value.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedReceiveActivity_MembersInjector
    implements MembersInjector<RedReceiveActivity> {
  private final Provider<Api> apiProvider;

  public RedReceiveActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RedReceiveActivity> create(Provider<Api> apiProvider) {
    return new RedReceiveActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RedReceiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(RedReceiveActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
