/*
 * Builds MoreGoodsPresent instances for Dagger. Each get() creates a new presenter from the
 * provided Context, fills its api field through the members injector, and returns it.
 */
package com.calrovel.dedamall.ui.activity.moregoods;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MoreGoodsPresent_Factory implements Factory<MoreGoodsPresent> {
  private final MembersInjector<MoreGoodsPresent> moreGoodsPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public MoreGoodsPresent_Factory(
      MembersInjector<MoreGoodsPresent> moreGoodsPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.moreGoodsPresentMembersInjector = moreGoodsPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public MoreGoodsPresent get() {
    // The object must be built before injection because api is a field, not a constructor
    // argument. Without the injector step, api stays null and findByGcIdQueryGoods throws on its
    // first call.
    return MembersInjectors.injectMembers(
        moreGoodsPresentMembersInjector, new MoreGoodsPresent(mContextProvider.get()));
  }

  public static Factory<MoreGoodsPresent> create(
      MembersInjector<MoreGoodsPresent> moreGoodsPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new MoreGoodsPresent_Factory(moreGoodsPresentMembersInjector, mContextProvider);
  }
}
