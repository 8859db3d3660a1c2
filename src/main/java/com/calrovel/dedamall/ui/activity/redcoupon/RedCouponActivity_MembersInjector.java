/*
 * Supplies the api field of RedCouponActivity from a Provider of Api, either through injectMembers
 * on an injector made by create or through the static injectApi. Each injection takes one value
 * from the provider.
 */
package com.calrovel.dedamall.ui.activity.redcoupon;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedCouponActivity_MembersInjector implements MembersInjector<RedCouponActivity> {
  private final Provider<Api> apiProvider;

  public RedCouponActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RedCouponActivity> create(Provider<Api> apiProvider) {
    return new RedCouponActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RedCouponActivity instance) {
    // A null activity is rejected here with a message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Performs the same assignment with no null check, so passing null throws NullPointerException
   * at the field write.
   */
  public static void injectApi(RedCouponActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
