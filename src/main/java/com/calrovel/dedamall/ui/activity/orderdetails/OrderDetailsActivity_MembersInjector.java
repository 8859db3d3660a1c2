/*
 * Fills an OrderDetailsActivity's two injected fields, the presenter and the Api client, from
 * Dagger providers. The instance method sets both at once. The two static helpers each set a
 * single field and skip the null check. Every value comes from a fresh Provider.get() call, so
 * whether it is shared depends on the providers passed in.
 */
package com.calrovel.dedamall.ui.activity.orderdetails;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector
    implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderDetailsPresent> orderDetailsPresentProvider;

  private final Provider<Api> acApiProvider;

  public OrderDetailsActivity_MembersInjector(
      Provider<OrderDetailsPresent> orderDetailsPresentProvider, Provider<Api> acApiProvider) {
    this.orderDetailsPresentProvider = orderDetailsPresentProvider;
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OrderDetailsPresent> orderDetailsPresentProvider, Provider<Api> acApiProvider) {
    return new OrderDetailsActivity_MembersInjector(orderDetailsPresentProvider, acApiProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // A null instance is rejected up front with a clear message, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderDetailsPresent = orderDetailsPresentProvider.get();
    instance.acApi = acApiProvider.get();
  }

  public static void injectOrderDetailsPresent(
      OrderDetailsActivity instance, Provider<OrderDetailsPresent> orderDetailsPresentProvider) {
    instance.orderDetailsPresent = orderDetailsPresentProvider.get();
  }

  public static void injectAcApi(
      OrderDetailsActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
