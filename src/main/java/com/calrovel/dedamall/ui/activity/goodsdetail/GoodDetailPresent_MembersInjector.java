/*
 * Sets GoodDetailPresent's api field from apiProvider on an instance that already exists.
 * GoodDetailPresent_Factory calls it right after construction.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodDetailPresent_MembersInjector implements MembersInjector<GoodDetailPresent> {
  private final Provider<Api> apiProvider;

  public GoodDetailPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<GoodDetailPresent> create(Provider<Api> apiProvider) {
    return new GoodDetailPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(GoodDetailPresent instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Same assignment without the null check, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectApi(GoodDetailPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
