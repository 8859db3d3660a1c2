/*
 * Assigns OrderPayPresent's api field from apiProvider. This happens either through injectMembers,
 * which OrderPayPresent_Factory calls after construction, or through the static injectApi with a
 * provider supplied by the caller.
 */
package com.calrovel.dedamall.ui.activity.orderpay;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayPresent_MembersInjector implements MembersInjector<OrderPayPresent> {
  private final Provider<Api> apiProvider;

  public OrderPayPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderPayPresent> create(Provider<Api> apiProvider) {
      return new OrderPayPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderPayPresent instance) {
    // A null presenter is refused before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(OrderPayPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
