/*
 * Creates HomePresent instances. Every get() builds a new presenter from the provided Context,
 * then fills its api field through the members injector before returning it. Both providers are
 * kept and asked again on each call, so any sharing depends on how they are scoped.
 */
package com.calrovel.dedamall.ui.fragment.home;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresent_Factory implements Factory<HomePresent> {
  private final MembersInjector<HomePresent> homePresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public HomePresent_Factory(MembersInjector<HomePresent> homePresentMembersInjector, Provider<Context> mContextProvider) {
    this.homePresentMembersInjector = homePresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public HomePresent get() {
    return MembersInjectors.injectMembers(homePresentMembersInjector, new HomePresent(mContextProvider.get()));
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static Factory<HomePresent> create(MembersInjector<HomePresent> homePresentMembersInjector, Provider<Context> mContextProvider) {
    return new HomePresent_Factory(homePresentMembersInjector, mContextProvider);
  }
}
