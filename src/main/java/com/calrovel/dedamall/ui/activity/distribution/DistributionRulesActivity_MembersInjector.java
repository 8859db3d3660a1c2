/*
 * Supplies DistributionRulesActivity's api field from a Provider: injectMembers throws
 * NullPointerException for a null instance, and the static injectApi sets the field without that
 * check.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistributionRulesActivity_MembersInjector implements MembersInjector<DistributionRulesActivity> {
  private final Provider<Api> apiProvider;

  public DistributionRulesActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DistributionRulesActivity> create(Provider<Api> apiProvider) {
    return new DistributionRulesActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(DistributionRulesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() per injection means whether screens share one Api depends on the Provider's
    // scope.
    instance.api = apiProvider.get();
  }

  public static void injectApi(DistributionRulesActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
