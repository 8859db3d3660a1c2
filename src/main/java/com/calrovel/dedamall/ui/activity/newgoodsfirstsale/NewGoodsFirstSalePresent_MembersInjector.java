/*
 * Fills the presenter's `api` field from a `Provider`, taking a fresh `get()` on each injection.
 * The instance method rejects null, while the static helper assigns directly.
 */
package com.calrovel.dedamall.ui.activity.newgoodsfirstsale;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGoodsFirstSalePresent_MembersInjector implements MembersInjector<NewGoodsFirstSalePresent> {
  private final Provider<Api> apiProvider;

  public NewGoodsFirstSalePresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NewGoodsFirstSalePresent> create(Provider<Api> apiProvider) {
    return new NewGoodsFirstSalePresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NewGoodsFirstSalePresent instance) {
    // A null presenter is rejected before the provider is asked for an `Api`.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(NewGoodsFirstSalePresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
