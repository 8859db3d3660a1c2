/*
 * Sets the Api field of a ShopHomeActivity from a Provider. It does this either through an
 * injector instance that rejects a null activity or through a static helper that assigns the field
 * directly.
 */
package com.calrovel.dedamall.ui.activity.shoppingstore;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopHomeActivity_MembersInjector implements MembersInjector<ShopHomeActivity> {
  private final Provider<Api> presentProvider;

  public ShopHomeActivity_MembersInjector(Provider<Api> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<ShopHomeActivity> create(
      Provider<Api> presentProvider) {
    return new ShopHomeActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(ShopHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection; whether every call yields the same Api depends on the
    // provider.
    instance.present = presentProvider.get();
  }

  public static void injectPresent(ShopHomeActivity instance, Provider<Api> presentProvider) {
    instance.present = presentProvider.get();
  }
}
