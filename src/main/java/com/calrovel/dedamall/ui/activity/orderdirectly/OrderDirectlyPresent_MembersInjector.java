/*
 * Fills the api field of an existing OrderDirectlyPresent with the value from apiProvider.
 * OrderDirectlyPresent_Factory uses injectMembers, and the static injectApi performs the same
 * assignment with a provider supplied by the caller.
 */
package com.calrovel.dedamall.ui.activity.orderdirectly;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDirectlyPresent_MembersInjector
    implements MembersInjector<OrderDirectlyPresent> {
  private final Provider<Api> apiProvider;

  public OrderDirectlyPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderDirectlyPresent> create(Provider<Api> apiProvider) {
      return new OrderDirectlyPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderDirectlyPresent instance) {
    // A null instance is rejected with an explicit message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(OrderDirectlyPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
