/*
 * Builds RegisterPresent instances for Dagger. get first constructs one with a Context from the
 * provider, then runs the members injector on it, so the injected api field is set before the
 * instance is returned. Each get call makes a fresh instance.
 */
package com.calrovel.dedamall.ui.activity.register;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresent_Factory implements Factory<RegisterPresent> {
  private final MembersInjector<RegisterPresent> registerPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public RegisterPresent_Factory(
      MembersInjector<RegisterPresent> registerPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.registerPresentMembersInjector = registerPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public RegisterPresent get() {
    // Order matters here: the constructor only sets the context, and api is filled in only by the
    // injection step that follows.
    return MembersInjectors.injectMembers(
        registerPresentMembersInjector, new RegisterPresent(mContextProvider.get()));
  }

  public static Factory<RegisterPresent> create(
      MembersInjector<RegisterPresent> registerPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new RegisterPresent_Factory(registerPresentMembersInjector, mContextProvider);
  }
}
