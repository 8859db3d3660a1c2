/*
 * Sets the presenter's api field from a Provider<Api>. injectMembers throws NullPointerException
 * for a null presenter before touching it. injectApi makes the same assignment without that check.
 */
package com.calrovel.dedamall.ui.fragment.recommend;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendGoodsPresent_MembersInjector implements MembersInjector<RecommendGoodsPresent> {
  private final Provider<Api> apiProvider;

  public RecommendGoodsPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RecommendGoodsPresent> create(Provider<Api> apiProvider) {
    return new RecommendGoodsPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RecommendGoodsPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh get per injection, so the provider decides whether Api instances are shared.
    instance.api = apiProvider.get();
  }

  public static void injectApi(RecommendGoodsPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
