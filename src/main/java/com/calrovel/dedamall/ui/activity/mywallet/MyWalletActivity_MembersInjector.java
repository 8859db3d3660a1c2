/*
 * Supplies MyWalletActivity's Api dependency: injectMembers sets the activity's api field from the
 * held Provider, rejecting a null activity with a NullPointerException.
 */
package com.calrovel.dedamall.ui.activity.mywallet;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<Api> apiProvider;

  public MyWalletActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyWalletActivity> create(Provider<Api> apiProvider) {
    return new MyWalletActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Same assignment as injectMembers, but static and without the null check, taking the provider
   * as an argument.
   */
  public static void injectApi(MyWalletActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
