/*
 * Sets the api field of a GoodsBookingPresent from an Api provider. injectMembers throws
 * NullPointerException for a null instance before asking the provider for anything. The static
 * injectApi makes the same assignment without that explicit check.
 */
package com.calrovel.dedamall.ui.activity.goodsbooking;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsBookingPresent_MembersInjector
    implements MembersInjector<GoodsBookingPresent> {
  private final Provider<Api> apiProvider;

  public GoodsBookingPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<GoodsBookingPresent> create(Provider<Api> apiProvider) {
    return new GoodsBookingPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(GoodsBookingPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked each time, so its scope decides whether presenters share one Api.
    instance.api = apiProvider.get();
  }

  public static void injectApi(GoodsBookingPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
