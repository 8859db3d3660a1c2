/*
 * Fills the activity's api field from a Provider. injectMembers throws NullPointerException for a
 * null activity and otherwise assigns the value from one get() call. The static injectApi makes
 * the same assignment without the null check.
 */
package com.calrovel.dedamall.ui.activity.applyrefund;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundActivity_MembersInjector implements MembersInjector<ApplyRefundActivity> {
  private final Provider<Api> apiProvider;

  public ApplyRefundActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ApplyRefundActivity> create(Provider<Api> apiProvider) {
    return new ApplyRefundActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ApplyRefundActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share one Api depends on that
    // provider.
    instance.api = apiProvider.get();
  }

  public static void injectApi(ApplyRefundActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
