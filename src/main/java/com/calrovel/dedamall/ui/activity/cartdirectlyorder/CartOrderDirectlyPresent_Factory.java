/*
 * Builds CartOrderDirectlyPresent for Dagger in two steps. The constructor receives a Context from
 * mContextProvider, then the stored MembersInjector fills the presenter's injected fields, such as
 * api, before the instance is returned. Each get() call constructs a new presenter.
 */
package com.calrovel.dedamall.ui.activity.cartdirectlyorder;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CartOrderDirectlyPresent_Factory implements Factory<CartOrderDirectlyPresent> {
  private final MembersInjector<CartOrderDirectlyPresent> cartOrderDirectlyPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public CartOrderDirectlyPresent_Factory(
      MembersInjector<CartOrderDirectlyPresent> cartOrderDirectlyPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.cartOrderDirectlyPresentMembersInjector = cartOrderDirectlyPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public CartOrderDirectlyPresent get() {
    // Construction comes first because field injection needs an existing instance;
    // MembersInjectors.injectMembers runs the injector on it and returns that same object.
    return MembersInjectors.injectMembers(
        cartOrderDirectlyPresentMembersInjector,
        new CartOrderDirectlyPresent(mContextProvider.get()));
  }

  public static Factory<CartOrderDirectlyPresent> create(
      MembersInjector<CartOrderDirectlyPresent> cartOrderDirectlyPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new CartOrderDirectlyPresent_Factory(cartOrderDirectlyPresentMembersInjector, mContextProvider);
  }
}
