/*
 * Builds OrderDetailsPresent instances for Dagger. Each get() call constructs a new presenter with
 * the context from mContextProvider, runs the members injector on it to fill the api field, and
 * returns that object.
 */
package com.calrovel.dedamall.ui.activity.orderdetails;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailsPresent_Factory implements Factory<OrderDetailsPresent> {
  private final MembersInjector<OrderDetailsPresent> orderDetailsPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public OrderDetailsPresent_Factory(
      MembersInjector<OrderDetailsPresent> orderDetailsPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.orderDetailsPresentMembersInjector = orderDetailsPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public OrderDetailsPresent get() {
    // Construction comes first and field injection second, so api is set only after the
    // constructor has returned; every call yields a separate instance.
    return MembersInjectors.injectMembers(
        orderDetailsPresentMembersInjector, new OrderDetailsPresent(mContextProvider.get()));
  }

  public static Factory<OrderDetailsPresent> create(
      MembersInjector<OrderDetailsPresent> orderDetailsPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new OrderDetailsPresent_Factory(orderDetailsPresentMembersInjector, mContextProvider);
  }
}
