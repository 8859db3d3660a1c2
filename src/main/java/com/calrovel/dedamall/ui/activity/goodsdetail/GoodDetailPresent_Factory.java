/*
 * Builds a GoodDetailPresent for Dagger. get() calls the constructor with the Context from
 * mContextProvider, then runs the members injector to set api. Each get() therefore returns a new
 * instance whose api field is already set.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodDetailPresent_Factory implements Factory<GoodDetailPresent> {
  private final MembersInjector<GoodDetailPresent> goodDetailPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public GoodDetailPresent_Factory(
      MembersInjector<GoodDetailPresent> goodDetailPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.goodDetailPresentMembersInjector = goodDetailPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public GoodDetailPresent get() {
    // The constructor runs first and field injection second, because api is a field, not a
    // constructor argument; injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        goodDetailPresentMembersInjector, new GoodDetailPresent(mContextProvider.get()));
  }

  /**
   * Static equivalent of the constructor, used to wire the factory.
   */
  public static Factory<GoodDetailPresent> create(
      MembersInjector<GoodDetailPresent> goodDetailPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new GoodDetailPresent_Factory(goodDetailPresentMembersInjector, mContextProvider);
  }
}
