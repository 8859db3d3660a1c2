/*
 * Fills the activity's `firstSalePresent` field from a `Provider`, drawing a fresh `get()` on each
 * injection. The instance method rejects a null activity, while the static helper assigns without
 * that check.
 */
package com.calrovel.dedamall.ui.activity.newgoodsfirstsale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGoodsFirstSaleActivity_MembersInjector implements MembersInjector<NewGoodsFirstSaleActivity> {
  private final Provider<NewGoodsFirstSalePresent> firstSalePresentProvider;

  public NewGoodsFirstSaleActivity_MembersInjector(
      Provider<NewGoodsFirstSalePresent> firstSalePresentProvider) {
    this.firstSalePresentProvider = firstSalePresentProvider;
  }

  public static MembersInjector<NewGoodsFirstSaleActivity> create(
      Provider<NewGoodsFirstSalePresent> firstSalePresentProvider) {
    return new NewGoodsFirstSaleActivity_MembersInjector(firstSalePresentProvider);
  }

  @Override
  public void injectMembers(NewGoodsFirstSaleActivity instance) {
    // A null activity is rejected with a `NullPointerException` before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.firstSalePresent = firstSalePresentProvider.get();
  }

  public static void injectFirstSalePresent(NewGoodsFirstSaleActivity instance,
      Provider<NewGoodsFirstSalePresent> firstSalePresentProvider) {
    instance.firstSalePresent = firstSalePresentProvider.get();
  }
}
