/*
 * Fills HomePresent's api field from the Api provider, which is queried on each injection.
 * injectMembers rejects a null instance with NullPointerException. The static injectApi makes the
 * same assignment without that check.
 */
package com.calrovel.dedamall.ui.fragment.home;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresent_MembersInjector implements MembersInjector<HomePresent> {
  private final Provider<Api> apiProvider;

  public HomePresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<HomePresent> create(Provider<Api> apiProvider) {
    return new HomePresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(HomePresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(HomePresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
