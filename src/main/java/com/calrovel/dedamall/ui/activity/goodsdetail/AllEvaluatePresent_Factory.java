/*
 * Dagger factory that builds an AllEvaluatePresent. Each get() constructs a new instance with a
 * Context from the provider, then passes it through the members injector so api is set before the
 * instance is returned. The static create() wraps both collaborators.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllEvaluatePresent_Factory implements Factory<AllEvaluatePresent> {
  private final MembersInjector<AllEvaluatePresent> allEvaluatePresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public AllEvaluatePresent_Factory(
      MembersInjector<AllEvaluatePresent> allEvaluatePresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.allEvaluatePresentMembersInjector = allEvaluatePresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AllEvaluatePresent get() {
    // The instance is created first, because field injection needs an existing object.
    return MembersInjectors.injectMembers(
        allEvaluatePresentMembersInjector, new AllEvaluatePresent(mContextProvider.get()));
  }

  public static Factory<AllEvaluatePresent> create(
      MembersInjector<AllEvaluatePresent> allEvaluatePresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new AllEvaluatePresent_Factory(allEvaluatePresentMembersInjector, mContextProvider);
  }
}
