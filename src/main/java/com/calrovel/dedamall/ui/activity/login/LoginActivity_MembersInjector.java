/*
 * Fills both injected fields of a LoginActivity, loginPresent and mHttpApi, from their providers.
 * injectMembers sets both after a null check, while the two static helpers each set one field
 * without that check.
 */
package com.calrovel.dedamall.ui.activity.login;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresent> loginPresentProvider;

  private final Provider<Api> mHttpApiProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresent> loginPresentProvider, Provider<Api> mHttpApiProvider) {
    this.loginPresentProvider = loginPresentProvider;
    this.mHttpApiProvider = mHttpApiProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresent> loginPresentProvider, Provider<Api> mHttpApiProvider) {
    return new LoginActivity_MembersInjector(loginPresentProvider, mHttpApiProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own provider call, so a failure while getting mHttpApi happens after
    // loginPresent is already assigned.
    instance.loginPresent = loginPresentProvider.get();
    instance.mHttpApi = mHttpApiProvider.get();
  }

  public static void injectLoginPresent(
      LoginActivity instance, Provider<LoginPresent> loginPresentProvider) {
    instance.loginPresent = loginPresentProvider.get();
  }

  /**
   * Static helper for only the Api field; it leaves loginPresent untouched.
   */
  public static void injectMHttpApi(LoginActivity instance, Provider<Api> mHttpApiProvider) {
    instance.mHttpApi = mHttpApiProvider.get();
  }
}
