/*
 * Dagger factory for OrderPayPresent. get() constructs a new presenter with the Context from
 * mContextProvider, then passes it through orderPayPresentMembersInjector, which sets its api
 * field, before returning it. Each call yields a separate instance.
 */
package com.calrovel.dedamall.ui.activity.orderpay;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPayPresent_Factory implements Factory<OrderPayPresent> {
  private final MembersInjector<OrderPayPresent> orderPayPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public OrderPayPresent_Factory(
      MembersInjector<OrderPayPresent> orderPayPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.orderPayPresentMembersInjector = orderPayPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public OrderPayPresent get() {
    // The injector runs on the object just constructed, so api is already set when the caller
    // receives the presenter.
    return MembersInjectors.injectMembers(
        orderPayPresentMembersInjector, new OrderPayPresent(mContextProvider.get()));
  }

  public static Factory<OrderPayPresent> create(
      MembersInjector<OrderPayPresent> orderPayPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new OrderPayPresent_Factory(orderPayPresentMembersInjector, mContextProvider);
  }
}
