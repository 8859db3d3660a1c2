/*
 * Fills AddressPresent's api field from a Provider. injectMembers throws a NullPointerException
 * for a null presenter and otherwise assigns apiProvider.get(). The static injectApi makes the
 * same assignment without the check.
 */
package com.calrovel.dedamall.ui.activity.address;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressPresent_MembersInjector implements MembersInjector<AddressPresent> {
  /**
   * Kept so the Api is requested at injection time, not when this injector is constructed.
   */
  private final Provider<Api> apiProvider;

  public AddressPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AddressPresent> create(Provider<Api> apiProvider) {
    return new AddressPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AddressPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(AddressPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
