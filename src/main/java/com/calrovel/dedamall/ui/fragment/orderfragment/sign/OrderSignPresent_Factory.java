/*
 * Dagger factory that builds an OrderSignPresent from a Context provider and then runs the members
 * injector on it. The Api field is therefore already set when get() returns the presenter.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.sign;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderSignPresent_Factory implements Factory<OrderSignPresent> {
  private final MembersInjector<OrderSignPresent> orderSignPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public OrderSignPresent_Factory(
      MembersInjector<OrderSignPresent> orderSignPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.orderSignPresentMembersInjector = orderSignPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public OrderSignPresent get() {
    // Constructor injection runs first and field injection second, so the returned instance has
    // both mContext and api set.
    return MembersInjectors.injectMembers(
        orderSignPresentMembersInjector, new OrderSignPresent(mContextProvider.get()));
  }

  /**
   * Static entry point that wires the factory from its two providers.
   */
  public static Factory<OrderSignPresent> create(
      MembersInjector<OrderSignPresent> orderSignPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new OrderSignPresent_Factory(orderSignPresentMembersInjector, mContextProvider);
  }
}
