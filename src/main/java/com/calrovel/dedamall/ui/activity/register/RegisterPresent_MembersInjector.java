/*
 * Sets the injected api field of a RegisterPresent from a Provider<Api>. The provider is asked for
 * a value on every injection.
 */
package com.calrovel.dedamall.ui.activity.register;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresent_MembersInjector implements MembersInjector<RegisterPresent> {
  private final Provider<Api> apiProvider;

  public RegisterPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RegisterPresent> create(Provider<Api> apiProvider) {
    return new RegisterPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(RegisterPresent instance) {
    // Rejects a null instance up front with an explicit message instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Static form that sets only the api field from any given provider, with no null check on the
   * instance.
   */
  public static void injectApi(RegisterPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
