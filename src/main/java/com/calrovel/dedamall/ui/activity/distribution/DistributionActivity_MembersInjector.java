/*
 * Sets DistributionActivity's api field from a Provider: injectMembers throws NullPointerException
 * for a null instance, while the static injectApi sets the field directly with no such check.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistributionActivity_MembersInjector implements MembersInjector<DistributionActivity> {
  private final Provider<Api> apiProvider;

  public DistributionActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DistributionActivity> create(Provider<Api> apiProvider) {
    return new DistributionActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DistributionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection, so whether instances share one Api depends on the Provider's
    // binding scope.
    instance.api = apiProvider.get();
  }

  public static void injectApi(DistributionActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
