/*
 * Dagger factory that builds OrderDirectlyPresent in two steps. get() calls the constructor with a
 * Context from mContextProvider, then runs the members injector on the new object so its api field
 * is filled before the instance is returned. Every get() call constructs a new presenter.
 */
package com.calrovel.dedamall.ui.activity.orderdirectly;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDirectlyPresent_Factory implements Factory<OrderDirectlyPresent> {
  private final MembersInjector<OrderDirectlyPresent> orderDirectlyPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public OrderDirectlyPresent_Factory(
      MembersInjector<OrderDirectlyPresent> orderDirectlyPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.orderDirectlyPresentMembersInjector = orderDirectlyPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public OrderDirectlyPresent get() {
    // Injection has to follow construction, because the api field can only be written once the
    // object exists.
    return MembersInjectors.injectMembers(
        orderDirectlyPresentMembersInjector, new OrderDirectlyPresent(mContextProvider.get()));
  }

  public static Factory<OrderDirectlyPresent> create(
      MembersInjector<OrderDirectlyPresent> orderDirectlyPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new OrderDirectlyPresent_Factory(orderDirectlyPresentMembersInjector, mContextProvider);
  }
}
