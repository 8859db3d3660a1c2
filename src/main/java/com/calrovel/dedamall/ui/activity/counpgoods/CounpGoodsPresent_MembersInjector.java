/*
 * Sets the api field of an already-built CounpGoodsPresent by asking apiProvider once per
 * injection.
 */
package com.calrovel.dedamall.ui.activity.counpgoods;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CounpGoodsPresent_MembersInjector implements MembersInjector<CounpGoodsPresent> {
  private final Provider<Api> apiProvider;

  public CounpGoodsPresent_MembersInjector(Provider<Api> apiProvider) {

    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CounpGoodsPresent> create(Provider<Api> apiProvider) {
    return new CounpGoodsPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CounpGoodsPresent instance) {
    // A null target fails here with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Static form for a caller holding its own provider; unlike injectMembers it does not check
   * instance for null.
   */
  public static void injectApi(CounpGoodsPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
