/*
 * Sets OrderSignFragment's injected presenter field from a Provider, calling get once per
 * injection. injectMembers rejects a null fragment with a NullPointerException, while the static
 * injectOrderSignPresent performs the same assignment without the check.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.sign;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSignFragment_MembersInjector implements MembersInjector<OrderSignFragment> {
  private final Provider<OrderSignPresent> orderSignPresentProvider;

  public OrderSignFragment_MembersInjector(Provider<OrderSignPresent> orderSignPresentProvider) {
    this.orderSignPresentProvider = orderSignPresentProvider;
  }

  public static MembersInjector<OrderSignFragment> create(
      Provider<OrderSignPresent> orderSignPresentProvider) {
    return new OrderSignFragment_MembersInjector(orderSignPresentProvider);
  }

  @Override
  public void injectMembers(OrderSignFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment requires the field to be at least package-visible.
    instance.orderSignPresent = orderSignPresentProvider.get();
  }

  public static void injectOrderSignPresent(
      OrderSignFragment instance, Provider<OrderSignPresent> orderSignPresentProvider) {
    instance.orderSignPresent = orderSignPresentProvider.get();
  }
}
