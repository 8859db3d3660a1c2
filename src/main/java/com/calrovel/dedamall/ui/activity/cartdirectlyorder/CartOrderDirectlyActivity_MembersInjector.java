/*
 * Supplies CartOrderDirectlyActivity with its directlyPresent field through Dagger's
 * MembersInjector contract. Each time injection runs, it takes the value from the held Provider.
 */
package com.calrovel.dedamall.ui.activity.cartdirectlyorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartOrderDirectlyActivity_MembersInjector
    implements MembersInjector<CartOrderDirectlyActivity> {
  private final Provider<CartOrderDirectlyPresent> directlyPresentProvider;

  public CartOrderDirectlyActivity_MembersInjector(
      Provider<CartOrderDirectlyPresent> directlyPresentProvider) {
    this.directlyPresentProvider = directlyPresentProvider;
  }

  public static MembersInjector<CartOrderDirectlyActivity> create(
      Provider<CartOrderDirectlyPresent> directlyPresentProvider) {
    return new CartOrderDirectlyActivity_MembersInjector(directlyPresentProvider);
  }

  @Override
  public void injectMembers(CartOrderDirectlyActivity instance) {
    // A null activity is rejected here with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.directlyPresent = directlyPresentProvider.get();
  }

  /**
   * Writes the same field as injectMembers but has no null guard, so a null instance fails on the
   * field write itself.
   */
  public static void injectDirectlyPresent(
      CartOrderDirectlyActivity instance, Provider<CartOrderDirectlyPresent> directlyPresentProvider) {
    instance.directlyPresent = directlyPresentProvider.get();
  }
}
