/*
 * Sets OrderPayActivity's payPresent field to whatever orderPayPresentProvider yields at injection
 * time. payPresent stays null until injectMembers or injectPayPresent has run on the activity.
 */
package com.calrovel.dedamall.ui.activity.orderpay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayActivity_MembersInjector implements MembersInjector<OrderPayActivity> {
  private final Provider<OrderPayPresent> orderPayPresentProvider;

  public OrderPayActivity_MembersInjector(Provider<OrderPayPresent> orderPayPresentProvider) {
    this.orderPayPresentProvider = orderPayPresentProvider;
  }

  public static MembersInjector<OrderPayActivity> create(
      Provider<OrderPayPresent> orderPayPresentProvider) {
    return new OrderPayActivity_MembersInjector(orderPayPresentProvider);
  }

  @Override
  public void injectMembers(OrderPayActivity instance) {
    // A null activity is refused up front with a NullPointerException that states the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.payPresent = orderPayPresentProvider.get();
  }

  /**
   * Static form that takes the provider as an argument and makes the same single field assignment.
   */
  public static void injectPayPresent(
      OrderPayActivity instance, Provider<OrderPayPresent> orderPayPresentProvider) {
    instance.payPresent = orderPayPresentProvider.get();
  }
}
