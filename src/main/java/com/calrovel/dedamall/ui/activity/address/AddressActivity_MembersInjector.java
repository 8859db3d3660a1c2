/*
 * Supplies AddressActivity's addressPresent field from a Provider. injectMembers throws a
 * NullPointerException for a null activity before assigning. The static injectAddressPresent
 * assigns without that check. Each call asks addressPresentProvider.get() for the presenter.
 */
package com.calrovel.dedamall.ui.activity.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  /**
   * Held so that each injection requests the presenter at that moment.
   */
  private final Provider<AddressPresent> addressPresentProvider;

  public AddressActivity_MembersInjector(Provider<AddressPresent> addressPresentProvider) {
    this.addressPresentProvider = addressPresentProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<AddressPresent> addressPresentProvider) {
    return new AddressActivity_MembersInjector(addressPresentProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.addressPresent = addressPresentProvider.get();
  }

  public static void injectAddressPresent(
      AddressActivity instance, Provider<AddressPresent> addressPresentProvider) {
    instance.addressPresent = addressPresentProvider.get();
  }
}
