/*
 * Fills GiftGetActivity's giftGetPresent field from a Provider, either through the instance method
 * injectMembers or the static injectGiftGetPresent. The field is written directly, so it must stay
 * non-private.
 */
package com.calrovel.dedamall.ui.activity.gift;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftGetActivity_MembersInjector implements MembersInjector<GiftGetActivity> {
  private final Provider<GiftGetPresent> giftGetPresentProvider;

  public GiftGetActivity_MembersInjector(Provider<GiftGetPresent> giftGetPresentProvider) {
    this.giftGetPresentProvider = giftGetPresentProvider;
  }

  public static MembersInjector<GiftGetActivity> create(
      Provider<GiftGetPresent> giftGetPresentProvider) {
    return new GiftGetActivity_MembersInjector(giftGetPresentProvider);
  }

  @Override
  public void injectMembers(GiftGetActivity instance) {
    // A null activity is rejected with NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.giftGetPresent = giftGetPresentProvider.get();
  }

  public static void injectGiftGetPresent(GiftGetActivity instance,
      Provider<GiftGetPresent> giftGetPresentProvider) {
    instance.giftGetPresent = giftGetPresentProvider.get();
  }
}
