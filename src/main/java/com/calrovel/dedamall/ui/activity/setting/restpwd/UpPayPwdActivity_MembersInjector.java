/*
 * Fills the activity's api field from a Provider. injectMembers rejects a null activity and asks
 * the provider for a value on each call. The static injectApi sets the same field without the null
 * check.
 */
package com.calrovel.dedamall.ui.activity.setting.restpwd;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpPayPwdActivity_MembersInjector implements MembersInjector<UpPayPwdActivity> {
  private final Provider<Api> apiProvider;

  public UpPayPwdActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UpPayPwdActivity> create(Provider<Api> apiProvider) {
    return new UpPayPwdActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(UpPayPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(UpPayPwdActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
