/*
 * Assigns the api field of an OrderDetailsPresent from a Dagger provider. It does this either
 * through injectMembers, which the factory calls after construction, or through the static
 * injectApi helper.
 */
package com.calrovel.dedamall.ui.activity.orderdetails;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsPresent_MembersInjector implements MembersInjector<OrderDetailsPresent> {
  private final Provider<Api> apiProvider;

  public OrderDetailsPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderDetailsPresent> create(Provider<Api> apiProvider) {
    return new OrderDetailsPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderDetailsPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check, so a null instance fails with a plain
   * NullPointerException on the write.
   */
  public static void injectApi(OrderDetailsPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
