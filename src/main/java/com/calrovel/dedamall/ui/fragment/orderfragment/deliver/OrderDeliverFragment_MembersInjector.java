/*
 * Sets the deliver fragment's presenter field from a provider, either through injectMembers or
 * through the static injectOrderDeliverPresent helper. The provider is asked for a value on each
 * call. OrderDeliverFragment.initDagger calls attachView right after its component's inject call,
 * so this field must be set by that point.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.deliver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDeliverFragment_MembersInjector implements MembersInjector<OrderDeliverFragment> {
  private final Provider<OrderDeliverPresent> orderDeliverPresentProvider;

  public OrderDeliverFragment_MembersInjector(Provider<OrderDeliverPresent> orderDeliverPresentProvider) {
    this.orderDeliverPresentProvider = orderDeliverPresentProvider;
  }

  public static MembersInjector<OrderDeliverFragment> create(Provider<OrderDeliverPresent> orderDeliverPresentProvider) {
      return new OrderDeliverFragment_MembersInjector(orderDeliverPresentProvider);
  }

  @Override
  public void injectMembers(OrderDeliverFragment instance) {
    // A null fragment is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderDeliverPresent = orderDeliverPresentProvider.get();
  }

  public static void injectOrderDeliverPresent(OrderDeliverFragment instance, Provider<OrderDeliverPresent> orderDeliverPresentProvider) {
    instance.orderDeliverPresent = orderDeliverPresentProvider.get();
  }
}
