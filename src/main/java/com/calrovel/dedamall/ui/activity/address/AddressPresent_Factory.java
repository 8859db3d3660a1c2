/*
 * Builds an AddressPresent in two steps. The constructor receives the Context from
 * mContextProvider, then the members injector fills the api field on the new object before it is
 * returned. Each get() call constructs a new presenter.
 */
package com.calrovel.dedamall.ui.activity.address;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressPresent_Factory implements Factory<AddressPresent> {
  private final MembersInjector<AddressPresent> addressPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public AddressPresent_Factory(
      MembersInjector<AddressPresent> addressPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.addressPresentMembersInjector = addressPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AddressPresent get() {
    // Construction must come first because api is a field, and a field can be set only on an
    // existing instance.
    return MembersInjectors.injectMembers(
        addressPresentMembersInjector, new AddressPresent(mContextProvider.get()));
  }

  public static Factory<AddressPresent> create(
      MembersInjector<AddressPresent> addressPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new AddressPresent_Factory(addressPresentMembersInjector, mContextProvider);
  }
}
