/*
 * Builds a CouponPresent in two steps: constructor injection with a Context from mContextProvider,
 * then field injection through couponPresentMembersInjector. get() does both steps on every call,
 * so each call returns a new presenter.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponPresent_Factory implements Factory<CouponPresent> {
  private final MembersInjector<CouponPresent> couponPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public CouponPresent_Factory(
      MembersInjector<CouponPresent> couponPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.couponPresentMembersInjector = couponPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CouponPresent get() {
    // Order matters here, because the object must exist before its api field can be set.
    return MembersInjectors.injectMembers(
        couponPresentMembersInjector, new CouponPresent(mContextProvider.get()));
  }

  public static Factory<CouponPresent> create(
      MembersInjector<CouponPresent> couponPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new CouponPresent_Factory(couponPresentMembersInjector, mContextProvider);
  }
}
