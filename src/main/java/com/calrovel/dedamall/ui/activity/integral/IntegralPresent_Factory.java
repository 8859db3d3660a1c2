/*
 * Dagger factory that builds IntegralPresent. get takes a Context from its provider and calls the
 * constructor with it. It then runs the members injector to set the api field on the new object
 * and returns that object.
 */
package com.calrovel.dedamall.ui.activity.integral;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegralPresent_Factory implements Factory<IntegralPresent> {
  private final MembersInjector<IntegralPresent> integralPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public IntegralPresent_Factory(MembersInjector<IntegralPresent> integralPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.integralPresentMembersInjector = integralPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public IntegralPresent get() {
    // Construction comes before member injection, so api is still unset while the constructor
    // runs; each get call yields a new presenter.
    return MembersInjectors.injectMembers(
        integralPresentMembersInjector, new IntegralPresent(mContextProvider.get()));
  }

  public static Factory<IntegralPresent> create(
      MembersInjector<IntegralPresent> integralPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new IntegralPresent_Factory(integralPresentMembersInjector, mContextProvider);
  }
}
