/*
 * Dagger factory that builds a GoodsBookingPresent. Each get() constructs a new instance with a
 * Context taken from the provider, then runs the members injector on it, so the injected fields
 * are set before the instance is returned. The static create() wraps both collaborators into a
 * factory.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsBookingPresent_Factory implements Factory<GoodsBookingPresent> {
  private final MembersInjector<GoodsBookingPresent> goodsBookingPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public GoodsBookingPresent_Factory(
      MembersInjector<GoodsBookingPresent> goodsBookingPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.goodsBookingPresentMembersInjector = goodsBookingPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public GoodsBookingPresent get() {
    // The object must exist before its fields can be injected. Nothing is cached here, so each
    // call yields a separate presenter.
    return MembersInjectors.injectMembers(
        goodsBookingPresentMembersInjector, new GoodsBookingPresent(mContextProvider.get()));
  }

  public static Factory<GoodsBookingPresent> create(
      MembersInjector<GoodsBookingPresent> goodsBookingPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new GoodsBookingPresent_Factory(goodsBookingPresentMembersInjector, mContextProvider);
  }
}
