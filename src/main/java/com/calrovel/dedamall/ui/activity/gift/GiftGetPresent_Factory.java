/*
 * Builds a new GiftGetPresent on every get call. The constructor receives the context from
 * mContextProvider, then the members injector sets the api field on that instance before it is
 * returned. create only wraps the two arguments in a factory.
 */
package com.calrovel.dedamall.ui.activity.gift;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GiftGetPresent_Factory implements Factory<GiftGetPresent> {
  private final MembersInjector<GiftGetPresent> giftGetPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public GiftGetPresent_Factory(
      MembersInjector<GiftGetPresent> giftGetPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.giftGetPresentMembersInjector = giftGetPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public GiftGetPresent get() {
    return MembersInjectors.injectMembers(
        giftGetPresentMembersInjector, new GiftGetPresent(mContextProvider.get()));
  }

  public static Factory<GiftGetPresent> create(
      MembersInjector<GiftGetPresent> giftGetPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new GiftGetPresent_Factory(giftGetPresentMembersInjector, mContextProvider);
  }
}
