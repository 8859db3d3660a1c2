/*
 * Fills the injected api field of an already constructed ForgetPwdPresent from an Api provider;
 * the presenter factory runs it right after construction.
 */
package com.calrovel.dedamall.ui.activity.forgetpwd;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdPresent_MembersInjector implements MembersInjector<ForgetPwdPresent> {
  private final Provider<Api> apiProvider;

  public ForgetPwdPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ForgetPwdPresent> create(Provider<Api> apiProvider) {
    return new ForgetPwdPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ForgetPwdPresent instance) {
    // Rejects null up front, so a missing instance fails with a clear message instead of failing
    // at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(ForgetPwdPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
