/*
 * Supplies the api field of RedCouponActivity2 from a Provider of Api, either through
 * injectMembers on an injector built by create or through the static injectApi. Each injection
 * takes one value from the provider.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedCouponActivity2_MembersInjector
    implements MembersInjector<RedCouponActivity2> {
  private final Provider<Api> apiProvider;

  public RedCouponActivity2_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RedCouponActivity2> create(Provider<Api> apiProvider) {
    return new RedCouponActivity2_MembersInjector(apiProvider);

  }

  @Override
  public void injectMembers(RedCouponActivity2 instance) {
    // A null activity fails here with an explicit message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Does the same assignment without the null check, so a null instance throws
   * NullPointerException at the field write.
   */
  public static void injectApi(RedCouponActivity2 instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
