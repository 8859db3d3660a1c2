/*
 * Sets the api field on an existing presenter from an Api provider, completing what the
 * constructor leaves unset.
 */
package com.calrovel.dedamall.ui.activity.addupaddress;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUpAddrPresent_MembersInjector implements MembersInjector<AddUpAddrPresent> {
  private final Provider<Api> apiProvider;

  public AddUpAddrPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AddUpAddrPresent> create(Provider<Api> apiProvider) {
    return new AddUpAddrPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(AddUpAddrPresent instance) {
    // Rejects null with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Static variant that sets only api from the given provider, without the null check.
   */
  public static void injectApi(AddUpAddrPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
