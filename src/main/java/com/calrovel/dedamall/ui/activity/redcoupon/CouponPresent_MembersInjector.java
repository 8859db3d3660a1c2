/*
 * Sets CouponPresent's api field from a Provider<Api>. myCoupons dereferences api, so this
 * injection has to run before the first query.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPresent_MembersInjector implements MembersInjector<CouponPresent> {
  private final Provider<Api> apiProvider;

  public CouponPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CouponPresent> create(Provider<Api> apiProvider) {
    return new CouponPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CouponPresent instance) {
    // Null instances are rejected with NullPointerException; injectApi below skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(CouponPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
