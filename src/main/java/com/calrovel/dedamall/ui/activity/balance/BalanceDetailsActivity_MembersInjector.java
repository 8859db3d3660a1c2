/*
 * Fills BalanceDetailsActivity's presenter field from a provider. injectMembers throws
 * NullPointerException for a null activity, while the static injectBalancePresent sets the same
 * field without that check.
 */
package com.calrovel.dedamall.ui.activity.balance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceDetailsActivity_MembersInjector
    implements MembersInjector<BalanceDetailsActivity> {
  private final Provider<BalancePresent> balancePresentProvider;

  public BalanceDetailsActivity_MembersInjector(Provider<BalancePresent> balancePresentProvider) {
    this.balancePresentProvider = balancePresentProvider;
  }

  public static MembersInjector<BalanceDetailsActivity> create(
      Provider<BalancePresent> balancePresentProvider) {
    return new BalanceDetailsActivity_MembersInjector(balancePresentProvider);
  }

  @Override
  public void injectMembers(BalanceDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so the field cannot be private.
    instance.balancePresent = balancePresentProvider.get();
  }

  public static void injectBalancePresent(
      BalanceDetailsActivity instance, Provider<BalancePresent> balancePresentProvider) {
    instance.balancePresent = balancePresentProvider.get();
  }
}
