/*
 * Supplies a CartOrderDirectlyPresent with its Api by taking one value from the held provider and
 * writing it into the instance's api field. injectMembers rejects a null instance first, while the
 * static injectApi does the same write without that check.
 */
package com.calrovel.dedamall.ui.activity.cartdirectlyorder;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartOrderDirectlyPresent_MembersInjector
    implements MembersInjector<CartOrderDirectlyPresent> {
  private final Provider<Api> apiProvider;

  public CartOrderDirectlyPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CartOrderDirectlyPresent> create(Provider<Api> apiProvider) {
    return new CartOrderDirectlyPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CartOrderDirectlyPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is made on every call, so whether repeated injections share one Api depends on
    // how the provider is scoped.
    instance.api = apiProvider.get();
  }

  public static void injectApi(CartOrderDirectlyPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
