/*
 * Sets the Api field of an OrderActivity from a provider, one get per injection. injectMembers
 * rejects a null activity, while the static injectApi does the same assignment without that check.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<Api> apiProvider;

  public OrderActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderActivity> create(Provider<Api> apiProvider) {
    return new OrderActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // A null target fails here with a clear message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(OrderActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
