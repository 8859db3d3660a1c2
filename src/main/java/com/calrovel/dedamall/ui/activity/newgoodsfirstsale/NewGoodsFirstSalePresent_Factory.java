/*
 * Builds a presenter in two steps: the constructor receives a context from the provider, then the
 * members injector sets its `api` field. Each `get()` yields a new presenter.
 */
package com.calrovel.dedamall.ui.activity.newgoodsfirstsale;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewGoodsFirstSalePresent_Factory implements Factory<NewGoodsFirstSalePresent> {
  private final MembersInjector<NewGoodsFirstSalePresent> newGoodsFirstSalePresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public NewGoodsFirstSalePresent_Factory(
      MembersInjector<NewGoodsFirstSalePresent> newGoodsFirstSalePresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.newGoodsFirstSalePresentMembersInjector = newGoodsFirstSalePresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public NewGoodsFirstSalePresent get() {
    // Construction must come first so that the injector has an instance to fill; the filled
    // instance is returned.
    return MembersInjectors.injectMembers(newGoodsFirstSalePresentMembersInjector, new NewGoodsFirstSalePresent(mContextProvider.get()));
  }

  public static Factory<NewGoodsFirstSalePresent> create(
      MembersInjector<NewGoodsFirstSalePresent> newGoodsFirstSalePresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new NewGoodsFirstSalePresent_Factory(newGoodsFirstSalePresentMembersInjector, mContextProvider);
  }
}
