/*
 * Builds SearchGoodsPresent instances for injection: the constructor receives the context from one
 * provider, and the members injector then fills the presenter's injected fields such as api.
 */
package com.calrovel.dedamall.ui.activity.searchgoods;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchGoodsPresent_Factory implements Factory<SearchGoodsPresent> {
  private final MembersInjector<SearchGoodsPresent> searchGoodsPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public SearchGoodsPresent_Factory(
      MembersInjector<SearchGoodsPresent> searchGoodsPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.searchGoodsPresentMembersInjector = searchGoodsPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public SearchGoodsPresent get() {
    // Each call creates a new presenter; MembersInjectors.injectMembers runs the injector on it
    // and returns that same object.
    return MembersInjectors.injectMembers(
        searchGoodsPresentMembersInjector,
        new SearchGoodsPresent(mContextProvider.get()));
  }

  public static Factory<SearchGoodsPresent> create(
      MembersInjector<SearchGoodsPresent> searchGoodsPresentMembersInjector,
      Provider<Context> mContextProvider) {
    // Same as calling the constructor with these arguments.
    return new SearchGoodsPresent_Factory(searchGoodsPresentMembersInjector, mContextProvider);
  }
}
