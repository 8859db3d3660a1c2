/*
 * Supplies a ResetPayPwdActivity with its Api. Each injection takes a fresh get() from the held
 * Provider and assigns it to the activity's api field; create and injectApi are static ways to
 * build the injector and to do the same assignment.
 */
package com.calrovel.dedamall.ui.activity.setting.restpwd;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPayPwdActivity_MembersInjector implements MembersInjector<ResetPayPwdActivity> {
  private final Provider<Api> apiProvider;

  public ResetPayPwdActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ResetPayPwdActivity> create(Provider<Api> apiProvider) {
    return new ResetPayPwdActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ResetPayPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Unlike injectMembers, there is no explicit null check here, so a null instance fails with a
   * plain NullPointerException at the field write.
   */
  public static void injectApi(ResetPayPwdActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
