/*
 * Fills the api field of an already constructed ShoppingPresent from an Api provider; the factory
 * runs it right after calling the constructor.
 */
package com.calrovel.dedamall.ui.fragment.shopping;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingPresent_MembersInjector implements MembersInjector<ShoppingPresent> {
  private final Provider<Api> apiProvider;

  public ShoppingPresent_MembersInjector(Provider<Api> apiProvider) {  
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ShoppingPresent> create(Provider<Api> apiProvider) {  
    return new ShoppingPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ShoppingPresent instance) {  
    // A null instance fails fast with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers but without the null check, so a null instance
   * throws at the field write.
   */
  public static void injectApi(ShoppingPresent instance, Provider<Api> apiProvider) {  
    instance.api = apiProvider.get();
  }
}
