/*
 * Sets BalancePresent's api field from an Api provider. injectMembers throws NullPointerException
 * for a null instance, while the static injectApi does not check.
 */
package com.calrovel.dedamall.ui.activity.balance;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalancePresent_MembersInjector implements MembersInjector<BalancePresent> {
  private final Provider<Api> apiProvider;

  public BalancePresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BalancePresent> create(Provider<Api> apiProvider) {
    return new BalancePresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(BalancePresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which lets this class in the same package assign it directly.
    instance.api = apiProvider.get();
  }

  public static void injectApi(BalancePresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
