/*
 * Fills the fragment's injected presenter field from a Provider. Both create and the constructor
 * only store the provider. injectMembers rejects a null target and then takes one presenter from
 * the provider. injectRecommendGoodsPresent makes the same assignment without the null check.
 */
package com.calrovel.dedamall.ui.fragment.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendGoodsFragment_MembersInjector implements MembersInjector<RecommendGoodsFragment> {
  private final Provider<RecommendGoodsPresent> recommendGoodsPresentProvider;

  public RecommendGoodsFragment_MembersInjector(Provider<RecommendGoodsPresent> recommendGoodsPresentProvider) {
    this.recommendGoodsPresentProvider = recommendGoodsPresentProvider;
  }

  public static MembersInjector<RecommendGoodsFragment> create(Provider<RecommendGoodsPresent> recommendGoodsPresentProvider) {
    return new RecommendGoodsFragment_MembersInjector(recommendGoodsPresentProvider);
  }

  @Override
  public void injectMembers(RecommendGoodsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether presenters are shared depends on how the
    // provider is scoped.
    instance.recommendGoodsPresent = recommendGoodsPresentProvider.get();
  }

  public static void injectRecommendGoodsPresent(RecommendGoodsFragment instance, Provider<RecommendGoodsPresent> recommendGoodsPresentProvider) {
    instance.recommendGoodsPresent = recommendGoodsPresentProvider.get();
  }
}
