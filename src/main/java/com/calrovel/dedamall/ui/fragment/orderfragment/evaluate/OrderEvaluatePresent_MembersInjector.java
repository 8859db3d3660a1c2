/*
 * Fills OrderEvaluatePresent's package-visible api field from a Provider, calling get once per
 * injection. injectMembers rejects a null instance with a NullPointerException, while the static
 * injectApi does the same assignment without that check.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.evaluate;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderEvaluatePresent_MembersInjector implements MembersInjector<OrderEvaluatePresent> {
  private final Provider<Api> apiProvider;

  public OrderEvaluatePresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrderEvaluatePresent> create(Provider<Api> apiProvider) {
    return new OrderEvaluatePresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrderEvaluatePresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(OrderEvaluatePresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
