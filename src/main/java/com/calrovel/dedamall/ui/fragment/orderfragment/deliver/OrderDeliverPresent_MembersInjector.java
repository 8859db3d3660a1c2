/*
 * Sets the api field of an existing OrderDeliverPresent from apiProvider. Each injection asks the
 * provider again, so whether presenters share one Api depends on the provider.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.deliver;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDeliverPresent_MembersInjector
    implements MembersInjector<OrderDeliverPresent> {
  private final Provider<Api> apiProvider;

  public OrderDeliverPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderDeliverPresent> create(Provider<Api> apiProvider) {
    return new OrderDeliverPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderDeliverPresent instance) {
    // A null instance is rejected with an explicit NullPointerException before the provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(OrderDeliverPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
