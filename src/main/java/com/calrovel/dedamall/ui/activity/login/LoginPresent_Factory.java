/*
 * Dagger factory for LoginPresent. get obtains a Context, constructs the presenter with it, runs
 * the members injector to fill api and returns the result, so each call gives a new, fully
 * injected presenter.
 */
package com.calrovel.dedamall.ui.activity.login;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresent_Factory implements Factory<LoginPresent> {
  private final MembersInjector<LoginPresent> loginPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public LoginPresent_Factory(
      MembersInjector<LoginPresent> loginPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.loginPresentMembersInjector = loginPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LoginPresent get() {
    // The api field is set only after the constructor returns, so the constructor cannot reach it.
    return MembersInjectors.injectMembers(
        loginPresentMembersInjector, new LoginPresent(mContextProvider.get()));
  }

  public static Factory<LoginPresent> create(
      MembersInjector<LoginPresent> loginPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new LoginPresent_Factory(loginPresentMembersInjector, mContextProvider);
  }
}
