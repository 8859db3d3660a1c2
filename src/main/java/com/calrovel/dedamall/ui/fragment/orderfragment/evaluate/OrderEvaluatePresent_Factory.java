/*
 * Dagger factory for OrderEvaluatePresent. get first constructs the presenter with a Context from
 * its provider, then runs the members injector to fill the api field, so api is set only once get
 * returns. Each call to get builds a new presenter, and create simply wraps the two providers.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.evaluate;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderEvaluatePresent_Factory implements Factory<OrderEvaluatePresent> {
  private final MembersInjector<OrderEvaluatePresent> orderEvaluatePresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public OrderEvaluatePresent_Factory(
      MembersInjector<OrderEvaluatePresent> orderEvaluatePresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.orderEvaluatePresentMembersInjector = orderEvaluatePresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public OrderEvaluatePresent get() {
    return MembersInjectors.injectMembers(
        orderEvaluatePresentMembersInjector, new OrderEvaluatePresent(mContextProvider.get()));
  }

  public static Factory<OrderEvaluatePresent> create(
      MembersInjector<OrderEvaluatePresent> orderEvaluatePresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new OrderEvaluatePresent_Factory(orderEvaluatePresentMembersInjector, mContextProvider);
  }
}
