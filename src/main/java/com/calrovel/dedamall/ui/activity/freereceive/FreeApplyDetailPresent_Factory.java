/*
 * Dagger factory that builds FreeApplyDetailPresent in two steps: the constructor gets a Context
 * from mContextProvider, then the members injector fills the @Inject fields. So api is set only
 * after construction. The static create method is the entry point and just wraps the constructor.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FreeApplyDetailPresent_Factory implements Factory<FreeApplyDetailPresent> {
  private final MembersInjector<FreeApplyDetailPresent> freeApplyDetailPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public FreeApplyDetailPresent_Factory(
      MembersInjector<FreeApplyDetailPresent> freeApplyDetailPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.freeApplyDetailPresentMembersInjector = freeApplyDetailPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public FreeApplyDetailPresent get() {
    // Each call builds a new presenter and asks the provider for a Context; this class caches
    // nothing.
    return MembersInjectors.injectMembers(
        freeApplyDetailPresentMembersInjector, new FreeApplyDetailPresent(mContextProvider.get()));
  }

  public static Factory<FreeApplyDetailPresent> create(
      MembersInjector<FreeApplyDetailPresent> freeApplyDetailPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new FreeApplyDetailPresent_Factory(freeApplyDetailPresentMembersInjector, mContextProvider);
  }
}
