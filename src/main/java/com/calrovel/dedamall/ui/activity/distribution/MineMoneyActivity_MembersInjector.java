/*
 * Sets MineMoneyActivity's api field from a Provider<Api>, taking a fresh get() on each injection.
 * injectMembers throws NullPointerException for a null instance, while the static injectApi
 * assigns the field without that check.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineMoneyActivity_MembersInjector implements MembersInjector<MineMoneyActivity> {
  private final Provider<Api> apiProvider;

  public MineMoneyActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MineMoneyActivity> create(Provider<Api> apiProvider) {
    return new MineMoneyActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MineMoneyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(MineMoneyActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
