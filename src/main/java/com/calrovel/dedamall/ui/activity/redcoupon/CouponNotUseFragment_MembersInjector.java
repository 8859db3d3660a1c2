/*
 * Sets CouponNotUseFragment's couponPresent from a Provider. Whether fragments share a presenter
 * depends on what that provider hands out on each get().
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponNotUseFragment_MembersInjector implements MembersInjector<CouponNotUseFragment> {
  private final Provider<CouponPresent> couponPresentProvider;

  public CouponNotUseFragment_MembersInjector(Provider<CouponPresent> couponPresentProvider) {
    this.couponPresentProvider = couponPresentProvider;
  }

  public static MembersInjector<CouponNotUseFragment> create(
      Provider<CouponPresent> couponPresentProvider) {
    return new CouponNotUseFragment_MembersInjector(couponPresentProvider);
  }

  @Override
  public void injectMembers(CouponNotUseFragment instance) {
    // Throws NullPointerException for a null instance before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.couponPresent = couponPresentProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check.
   */
  public static void injectCouponPresent(
      CouponNotUseFragment instance, Provider<CouponPresent> couponPresentProvider) {
    instance.couponPresent = couponPresentProvider.get();
  }
}
