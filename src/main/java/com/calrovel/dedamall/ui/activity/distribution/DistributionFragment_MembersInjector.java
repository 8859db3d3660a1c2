/*
 * Sets DistributionFragment's api field from a Provider: injectMembers rejects a null instance
 * with NullPointerException, while the static injectApi assigns the field without checking.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistributionFragment_MembersInjector implements MembersInjector<DistributionFragment> {
  private final Provider<Api> apiProvider;

  public DistributionFragment_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DistributionFragment> create(Provider<Api> apiProvider) {
    return new DistributionFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DistributionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() call is made per injection, so the Provider's scope decides whether fragments
    // share one Api.
    instance.api = apiProvider.get();
  }

  public static void injectApi(DistributionFragment instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
