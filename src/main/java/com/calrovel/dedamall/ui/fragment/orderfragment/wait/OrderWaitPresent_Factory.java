/*
 * Dagger factory that constructs OrderWaitPresent with a Context and then injects its api field.
 * This yields a fully initialised presenter for OrderWaitFragment.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.wait;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderWaitPresent_Factory implements Factory<OrderWaitPresent> {
  private final MembersInjector<OrderWaitPresent> orderWaitPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public OrderWaitPresent_Factory(
      MembersInjector<OrderWaitPresent> orderWaitPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.orderWaitPresentMembersInjector = orderWaitPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public OrderWaitPresent get() {
    // The constructor receives the context first; member injection then sets api before the
    // instance is returned.
    return MembersInjectors.injectMembers(
        orderWaitPresentMembersInjector, new OrderWaitPresent(mContextProvider.get()));
  }

  /**
   * Static entry point that builds the factory from its two providers.
   */
  public static Factory<OrderWaitPresent> create(
      MembersInjector<OrderWaitPresent> orderWaitPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new OrderWaitPresent_Factory(orderWaitPresentMembersInjector, mContextProvider);
  }
}
