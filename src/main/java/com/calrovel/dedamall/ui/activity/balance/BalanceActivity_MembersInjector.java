/*
 * Sets BalanceActivity's balancePresent field from a Provider. This happens through injectMembers
 * on an instance, or through the static injectBalancePresent, which skips the null check.
 */
package com.calrovel.dedamall.ui.activity.balance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<BalancePresent> balancePresentProvider;

  public BalanceActivity_MembersInjector(Provider<BalancePresent> balancePresentProvider) {
    this.balancePresentProvider = balancePresentProvider;
  }

  public static MembersInjector<BalanceActivity> create(
      Provider<BalancePresent> balancePresentProvider) {
    return new BalanceActivity_MembersInjector(balancePresentProvider);
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    if (instance == null) {
      // A null instance is rejected explicitly, with a message naming the cause.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called at injection time. Whether it returns a new presenter depends on the
    // provider's scope.
    instance.balancePresent = balancePresentProvider.get();
  }

  public static void injectBalancePresent(
      BalanceActivity instance, Provider<BalancePresent> balancePresentProvider) {
    instance.balancePresent = balancePresentProvider.get();
  }
}
