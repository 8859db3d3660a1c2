/*
 * Sets the api field of an IntegralPresent from a provider. injectMembers does this after
 * rejecting a null presenter, while the static injectApi does it with no null check.
 */
package com.calrovel.dedamall.ui.activity.integral;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralPresent_MembersInjector implements MembersInjector<IntegralPresent> {
  private final Provider<Api> apiProvider;

  public IntegralPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<IntegralPresent> create(Provider<Api> apiProvider) {
    return new IntegralPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(IntegralPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether presenters share one Api depends on the
    // provider's scope.
    instance.api = apiProvider.get();
  }

  public static void injectApi(IntegralPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
