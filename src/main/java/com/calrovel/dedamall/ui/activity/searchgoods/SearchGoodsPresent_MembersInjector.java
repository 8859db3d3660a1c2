/*
 * Fills the api field of a SearchGoodsPresent from a Dagger Provider. create or the constructor
 * keeps the provider, and both injectMembers and the static injectApi call get() on it and assign
 * the result. Because this class writes instance.api directly, that field must not be private.
 */
package com.calrovel.dedamall.ui.activity.searchgoods;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGoodsPresent_MembersInjector implements MembersInjector<SearchGoodsPresent> {
  private final Provider<Api> apiProvider;

  public SearchGoodsPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SearchGoodsPresent> create(Provider<Api> apiProvider) {
    return new SearchGoodsPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SearchGoodsPresent instance) {
    // A null target is rejected before the provider is asked for anything, so no Api instance is
    // fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(SearchGoodsPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
