/*
 * Sets the fragment's orderEvaluatePresent field from a provider. injectMembers and the static
 * injectOrderEvaluatePresent both take a fresh value from the provider on each call, so whether
 * two fragments share a presenter depends on that provider. Only injectMembers checks the fragment
 * for null.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.evaluate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderEvaluateFragment_MembersInjector
    implements MembersInjector<OrderEvaluateFragment> {
  private final Provider<OrderEvaluatePresent> orderEvaluatePresentProvider;

  public OrderEvaluateFragment_MembersInjector(
      Provider<OrderEvaluatePresent> orderEvaluatePresentProvider) {
    this.orderEvaluatePresentProvider = orderEvaluatePresentProvider;
  }

  public static MembersInjector<OrderEvaluateFragment> create(
      Provider<OrderEvaluatePresent> orderEvaluatePresentProvider) {
    return new OrderEvaluateFragment_MembersInjector(orderEvaluatePresentProvider);
  }

  @Override
  public void injectMembers(OrderEvaluateFragment instance) {
    // Rejecting null here means the provider is never asked for a value that no instance could
    // receive.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderEvaluatePresent = orderEvaluatePresentProvider.get();
  }

  public static void injectOrderEvaluatePresent(
      OrderEvaluateFragment instance, Provider<OrderEvaluatePresent> orderEvaluatePresentProvider) {
    instance.orderEvaluatePresent = orderEvaluatePresentProvider.get();
  }
}
