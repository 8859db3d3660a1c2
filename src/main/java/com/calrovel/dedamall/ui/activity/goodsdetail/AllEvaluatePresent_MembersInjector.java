/*
 * Sets the api field of an AllEvaluatePresent from an Api provider. injectMembers throws
 * NullPointerException for a null instance. The static injectApi makes the same assignment without
 * that check.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllEvaluatePresent_MembersInjector
    implements MembersInjector<AllEvaluatePresent> {
  private final Provider<Api> apiProvider;

  public AllEvaluatePresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AllEvaluatePresent> create(Provider<Api> apiProvider) {
    return new AllEvaluatePresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AllEvaluatePresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's scope decides whether presenters share one Api.
    instance.api = apiProvider.get();
  }

  public static void injectApi(AllEvaluatePresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
