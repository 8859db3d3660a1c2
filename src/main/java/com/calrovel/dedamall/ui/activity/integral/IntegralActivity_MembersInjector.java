/*
 * Fills IntegralActivity's balancePresent field from a Provider. This happens either through an
 * instance built by create and used via injectMembers, or through the static injectBalancePresent
 * helper.
 */
package com.calrovel.dedamall.ui.activity.integral;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralActivity_MembersInjector implements MembersInjector<IntegralActivity> {
  private final Provider<IntegralPresent> balancePresentProvider;

  public IntegralActivity_MembersInjector(Provider<IntegralPresent> balancePresentProvider) {
    this.balancePresentProvider = balancePresentProvider;
  }

  public static MembersInjector<IntegralActivity> create(
      Provider<IntegralPresent> balancePresentProvider) {
    return new IntegralActivity_MembersInjector(balancePresentProvider);
  }

  @Override
  public void injectMembers(IntegralActivity instance) {
    // A null target fails before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether two activities share a presenter depends
    // on how the provider is scoped.
    instance.balancePresent = balancePresentProvider.get();
  }

  public static void injectBalancePresent(IntegralActivity instance,
      Provider<IntegralPresent> balancePresentProvider) {
    instance.balancePresent = balancePresentProvider.get();
  }
}
