/*
 * Builds a CounpGoodsPresent for Dagger: each get() call takes a Context from mContextProvider,
 * passes it to the constructor, then runs the members injector on the new object and returns that
 * object. Fields such as api are therefore set only after the constructor has run, so the
 * constructor cannot rely on them.
 */
package com.calrovel.dedamall.ui.activity.counpgoods;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CounpGoodsPresent_Factory implements Factory<CounpGoodsPresent> {
  private final MembersInjector<CounpGoodsPresent> counpGoodsPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public CounpGoodsPresent_Factory(
      MembersInjector<CounpGoodsPresent> counpGoodsPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.counpGoodsPresentMembersInjector = counpGoodsPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CounpGoodsPresent get() {
    return MembersInjectors.injectMembers(
        counpGoodsPresentMembersInjector, new CounpGoodsPresent(mContextProvider.get()));
  }

  /**
   * Only wraps the two providers; no presenter is built until get() is called.
   */
  public static Factory<CounpGoodsPresent> create(
      MembersInjector<CounpGoodsPresent> counpGoodsPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new CounpGoodsPresent_Factory(counpGoodsPresentMembersInjector, mContextProvider);
  }
}
