/*
 * Sets the api field of a LoginPresent from its provider. injectMembers rejects a null presenter
 * with a NullPointerException, while the static injectApi writes the field directly without that
 * check.
 */
package com.calrovel.dedamall.ui.activity.login;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresent_MembersInjector implements MembersInjector<LoginPresent> {
  private final Provider<Api> apiProvider;

  public LoginPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LoginPresent> create(Provider<Api> apiProvider) {
    return new LoginPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LoginPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call rather than cached here.
    instance.api = apiProvider.get();
  }

  public static void injectApi(LoginPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
