/*
 * Builds RecommendGoodsPresent instances for the dependency graph. get constructs a presenter with
 * a Context taken from mContextProvider. It then passes that instance through the members injector
 * before returning it, so the instance handed out already has its injected fields set.
 */
package com.calrovel.dedamall.ui.fragment.recommend;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendGoodsPresent_Factory implements Factory<RecommendGoodsPresent> {
  private final MembersInjector<RecommendGoodsPresent> recommendGoodsPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public RecommendGoodsPresent_Factory(
      MembersInjector<RecommendGoodsPresent> recommendGoodsPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.recommendGoodsPresentMembersInjector = recommendGoodsPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public RecommendGoodsPresent get() {
    // Constructor first, field injection second. Field injection needs an existing object, so the
    // Context arrives through the constructor and the remaining dependencies arrive through the
    // injector.
    return MembersInjectors.injectMembers(
        recommendGoodsPresentMembersInjector,
        new RecommendGoodsPresent(mContextProvider.get()));
  }

  public static Factory<RecommendGoodsPresent> create(
      MembersInjector<RecommendGoodsPresent> recommendGoodsPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new RecommendGoodsPresent_Factory(recommendGoodsPresentMembersInjector, mContextProvider);
  }
}
