/*
 * Creates ShoppingPresent instances for the dependency graph. get builds a new presenter from the
 * supplied context, runs the members injector on it to fill in the api field, and returns it. Each
 * get call produces a fresh instance and asks the context provider again. create is a static
 * wrapper around the constructor.
 */
package com.calrovel.dedamall.ui.fragment.shopping;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingPresent_Factory implements Factory<ShoppingPresent> {
  private final MembersInjector<ShoppingPresent> shoppingPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public ShoppingPresent_Factory(MembersInjector<ShoppingPresent> shoppingPresentMembersInjector, Provider<Context> mContextProvider) {  
    this.shoppingPresentMembersInjector = shoppingPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ShoppingPresent get() {  
    return MembersInjectors.injectMembers(shoppingPresentMembersInjector, new ShoppingPresent(mContextProvider.get()));
  }

  public static Factory<ShoppingPresent> create(MembersInjector<ShoppingPresent> shoppingPresentMembersInjector, Provider<Context> mContextProvider) {  
    return new ShoppingPresent_Factory(shoppingPresentMembersInjector, mContextProvider);
  }
}
