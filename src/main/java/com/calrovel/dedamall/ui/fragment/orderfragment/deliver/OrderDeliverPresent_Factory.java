/*
 * Creates OrderDeliverPresent instances in two steps. The constructor gets its Context from
 * mContextProvider, and then the members injector sets the @Inject field api. Nothing here caches
 * the result, so every get call builds a new presenter. create only wraps the constructor.
 */
package com.calrovel.dedamall.ui.fragment.orderfragment.deliver;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDeliverPresent_Factory implements Factory<OrderDeliverPresent> {
  private final MembersInjector<OrderDeliverPresent> orderDeliverPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public OrderDeliverPresent_Factory(
      MembersInjector<OrderDeliverPresent> orderDeliverPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.orderDeliverPresentMembersInjector = orderDeliverPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public OrderDeliverPresent get() {
    // Member injection has to follow construction, because the api field can only be set on an
    // instance that already exists.
    return MembersInjectors.injectMembers(
        orderDeliverPresentMembersInjector,
        new OrderDeliverPresent(mContextProvider.get()));
  }

  public static Factory<OrderDeliverPresent> create(
      MembersInjector<OrderDeliverPresent> orderDeliverPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new OrderDeliverPresent_Factory(orderDeliverPresentMembersInjector, mContextProvider);
  }
}
