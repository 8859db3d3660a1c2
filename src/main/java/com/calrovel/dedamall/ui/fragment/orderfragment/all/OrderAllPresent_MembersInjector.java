/*
 * Sets the presenter's api field from a provider, either through injectMembers on an instance or
 * through the static injectApi helper. Both paths ask the provider for a value on each call.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.all;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAllPresent_MembersInjector implements MembersInjector<OrderAllPresent> {
  private final Provider<Api> apiProvider;

  public OrderAllPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderAllPresent> create(Provider<Api> apiProvider) {
      return new OrderAllPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderAllPresent instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(OrderAllPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
