/*
 * Sets HistoryMoneyActivity's api field from a Provider: injectMembers throws NullPointerException
 * on a null instance, while the static injectApi assigns the field with no check.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryMoneyActivity_MembersInjector implements MembersInjector<HistoryMoneyActivity> {
  private final Provider<Api> apiProvider;

  public HistoryMoneyActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<HistoryMoneyActivity> create(Provider<Api> apiProvider) {
    return new HistoryMoneyActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(HistoryMoneyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called anew for each injection, so the Provider's scope decides whether screens
    // share one Api.
    instance.api = apiProvider.get();
  }

  public static void injectApi(HistoryMoneyActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
