/*
 * Builds a BalancePresent in two steps: it calls the constructor with a Context from the provider,
 * then runs the members injector to fill the api field. Each get() makes a new instance.
 */
package com.calrovel.dedamall.ui.activity.balance;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BalancePresent_Factory implements Factory<BalancePresent> {
  private final MembersInjector<BalancePresent> balancePresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public BalancePresent_Factory(
      MembersInjector<BalancePresent> balancePresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.balancePresentMembersInjector = balancePresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public BalancePresent get() {
    // The constructor runs first and field injection second, so api is still unset while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        balancePresentMembersInjector, new BalancePresent(mContextProvider.get()));
  }

  public static Factory<BalancePresent> create(
      MembersInjector<BalancePresent> balancePresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new BalancePresent_Factory(balancePresentMembersInjector, mContextProvider);
  }
}
