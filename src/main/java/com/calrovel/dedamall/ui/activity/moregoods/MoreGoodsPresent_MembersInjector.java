/*
 * Fills MoreGoodsPresent's package-visible api field from a Provider. This happens either per
 * instance through injectMembers or through the static injectApi helper.
 */
package com.calrovel.dedamall.ui.activity.moregoods;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreGoodsPresent_MembersInjector
    implements MembersInjector<MoreGoodsPresent> {
  private final Provider<Api> apiProvider;

  public MoreGoodsPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MoreGoodsPresent> create(Provider<Api> apiProvider) {
    return new MoreGoodsPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MoreGoodsPresent instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * The static variant takes its provider from the caller and does no null check.
   */
  public static void injectApi(MoreGoodsPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
