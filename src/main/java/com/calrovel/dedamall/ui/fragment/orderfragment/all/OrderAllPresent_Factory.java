/*
 * Builds OrderAllPresent instances. get constructs one with a context from the provider, then runs
 * the members injector so the api field is set before the object is returned. A new instance is
 * created on every call to get.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.all;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderAllPresent_Factory implements Factory<OrderAllPresent> {
  private final MembersInjector<OrderAllPresent> orderAllPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public OrderAllPresent_Factory(
      MembersInjector<OrderAllPresent> orderAllPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.orderAllPresentMembersInjector = orderAllPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public OrderAllPresent get() {
    // Construction has to come first because field injection needs an existing object. If the
    // injector did not run, api would stay null.
    return MembersInjectors.injectMembers(
        orderAllPresentMembersInjector, new OrderAllPresent(mContextProvider.get()));
  }

  public static Factory<OrderAllPresent> create(
      MembersInjector<OrderAllPresent> orderAllPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new OrderAllPresent_Factory(orderAllPresentMembersInjector, mContextProvider);
  }
}
