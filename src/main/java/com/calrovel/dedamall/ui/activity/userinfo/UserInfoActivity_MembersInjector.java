/*
 * Supplies UserInfoActivity's api and okHttpHelper fields from two Providers. injectMembers
 * rejects a null instance and then sets both fields, api first. The static injectApi and
 * injectOkHttpHelper each set only one field. Every call asks its provider for a fresh value.
 */
package com.calrovel.dedamall.ui.activity.userinfo;

import com.calrovel.net.Api;
import com.calrovel.net.OkHttpHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector
    implements MembersInjector<UserInfoActivity> {
  private final Provider<Api> apiProvider;

  private final Provider<OkHttpHelper> okHttpHelperProvider;

  public UserInfoActivity_MembersInjector(
      Provider<Api> apiProvider, Provider<OkHttpHelper> okHttpHelperProvider) {
    this.apiProvider = apiProvider;
    this.okHttpHelperProvider = okHttpHelperProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<Api> apiProvider, Provider<OkHttpHelper> okHttpHelperProvider) {
    return new UserInfoActivity_MembersInjector(apiProvider, okHttpHelperProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Rejecting null here gives a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.okHttpHelper = okHttpHelperProvider.get();
  }

  public static void injectApi(UserInfoActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectOkHttpHelper(
      UserInfoActivity instance, Provider<OkHttpHelper> okHttpHelperProvider) {
    instance.okHttpHelper = okHttpHelperProvider.get();
  }
}
