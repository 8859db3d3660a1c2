/*
 * Fills CardActivity's api field from a Provider: injectMembers rejects a null instance, while the
 * static injectApi sets the field with no check.
 */
package com.calrovel.dedamall.ui.activity.distribution;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardActivity_MembersInjector implements MembersInjector<CardActivity> {
  private final Provider<Api> apiProvider;

  public CardActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CardActivity> create(Provider<Api> apiProvider) {
    return new CardActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs again for each injection, so the Provider's scope decides whether screens share
    // one Api.
    instance.api = apiProvider.get();
  }

  public static void injectApi(CardActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
