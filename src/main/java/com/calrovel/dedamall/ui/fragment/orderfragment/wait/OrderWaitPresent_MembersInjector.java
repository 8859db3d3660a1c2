/*
 * Sets OrderWaitPresent's api field from a Provider<Api>. This happens after Dagger has created
 * the presenter through its factory.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.wait;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWaitPresent_MembersInjector implements MembersInjector<OrderWaitPresent> {
  private final Provider<Api> apiProvider;

  public OrderWaitPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderWaitPresent> create(Provider<Api> apiProvider) {
    return new OrderWaitPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderWaitPresent instance) {
    // Fails fast on a null presenter rather than at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Static helper that injects only api and does no null check.
   */
  public static void injectApi(OrderWaitPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
