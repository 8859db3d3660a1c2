/*
 * Fills the activity's api field from a Provider, fetching a fresh value from the provider on each
 * call. Both injectMembers and the static injectApi do the same assignment.
 */
package com.calrovel.dedamall.ui.activity.setting.restpwd;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpPayPwd2Activity_MembersInjector implements MembersInjector<UpPayPwd2Activity> {
  private final Provider<Api> apiProvider;

  public UpPayPwd2Activity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UpPayPwd2Activity> create(Provider<Api> apiProvider) {
      return new UpPayPwd2Activity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(UpPayPwd2Activity instance) {
    // injectMembers rejects a null activity with a NullPointerException, while injectApi has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(UpPayPwd2Activity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
