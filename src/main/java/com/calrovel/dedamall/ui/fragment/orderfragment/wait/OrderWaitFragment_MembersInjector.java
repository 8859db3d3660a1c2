/*
 * Dagger members injector that sets OrderWaitFragment's presenter field from a Provider. The
 * fragment invokes it from initDagger before attaching itself to the presenter.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.wait;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWaitFragment_MembersInjector implements MembersInjector<OrderWaitFragment> {
  private final Provider<OrderWaitPresent> orderWaitPresentProvider;

  public OrderWaitFragment_MembersInjector(Provider<OrderWaitPresent> orderWaitPresentProvider) {
    this.orderWaitPresentProvider = orderWaitPresentProvider;
  }

  public static MembersInjector<OrderWaitFragment> create(
      Provider<OrderWaitPresent> orderWaitPresentProvider) {
    return new OrderWaitFragment_MembersInjector(orderWaitPresentProvider);
  }

  @Override
  public void injectMembers(OrderWaitFragment instance) {
    // Refuses a null fragment before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each injection; whether it is a shared instance depends
    // on the provider's scope.
    instance.orderWaitPresent = orderWaitPresentProvider.get();
  }

  /**
   * Static form without the null check, for setting just this one field.
   */
  public static void injectOrderWaitPresent(
      OrderWaitFragment instance, Provider<OrderWaitPresent> orderWaitPresentProvider) {
    instance.orderWaitPresent = orderWaitPresentProvider.get();
  }
}
