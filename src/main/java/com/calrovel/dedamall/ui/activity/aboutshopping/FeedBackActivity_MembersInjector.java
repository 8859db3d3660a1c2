/*
 * Supplies FeedBackActivity's api field from a Provider. injectMembers throws a
 * NullPointerException for a null activity and otherwise assigns apiProvider.get(). The static
 * injectApi makes the same assignment without the null check.
 */
package com.calrovel.dedamall.ui.activity.aboutshopping;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<Api> apiProvider;

  public FeedBackActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<Api> apiProvider) {
    return new FeedBackActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection. Whether activities share one Api therefore depends
    // on how the provider is built.
    instance.api = apiProvider.get();
  }

  public static void injectApi(FeedBackActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
