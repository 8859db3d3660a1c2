/*
 * Sets GiftGetPresent's api field from a Provider, calling get once per injection. It does this
 * either via injectMembers, which rejects a null instance with NullPointerException, or via the
 * static injectApi, which has no null check.
 */
package com.calrovel.dedamall.ui.activity.gift;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftGetPresent_MembersInjector implements MembersInjector<GiftGetPresent> {
  private final Provider<Api> apiProvider;

  public GiftGetPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<GiftGetPresent> create(Provider<Api> apiProvider) {
    return new GiftGetPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(GiftGetPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(GiftGetPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
