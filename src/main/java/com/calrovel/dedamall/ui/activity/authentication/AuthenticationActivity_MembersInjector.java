/*
 * Supplies AuthenticationActivity's okHttpHelper field from a Provider. The constructor and create
 * only store the provider. injectMembers rejects a null activity and otherwise assigns one value
 * from the provider. The static injectOkHttpHelper does the same assignment without the null
 * check.
 */
package com.calrovel.dedamall.ui.activity.authentication;

import com.calrovel.net.OkHttpHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<OkHttpHelper> okHttpHelperProvider;

  public AuthenticationActivity_MembersInjector(Provider<OkHttpHelper> okHttpHelperProvider) {
    this.okHttpHelperProvider = okHttpHelperProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(Provider<OkHttpHelper> okHttpHelperProvider) {
      return new AuthenticationActivity_MembersInjector(okHttpHelperProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one OkHttpHelper depends on
    // the provider.
    instance.okHttpHelper = okHttpHelperProvider.get();
  }

  public static void injectOkHttpHelper(AuthenticationActivity instance, Provider<OkHttpHelper> okHttpHelperProvider) {
    instance.okHttpHelper = okHttpHelperProvider.get();
  }
}
