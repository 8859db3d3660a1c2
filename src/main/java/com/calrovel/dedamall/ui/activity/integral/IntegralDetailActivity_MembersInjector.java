/*
 * Sets the balancePresent field of an IntegralDetailActivity from a Dagger provider. create builds
 * the injector, injectMembers fills the field on a non-null activity, and injectBalancePresent
 * sets the same field for a caller that already holds the provider.
 */
package com.calrovel.dedamall.ui.activity.integral;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralDetailActivity_MembersInjector
    implements MembersInjector<IntegralDetailActivity> {
  private final Provider<IntegralPresent> balancePresentProvider;

  public IntegralDetailActivity_MembersInjector(Provider<IntegralPresent> balancePresentProvider) {
    this.balancePresentProvider = balancePresentProvider;
  }

  public static MembersInjector<IntegralDetailActivity> create(
      Provider<IntegralPresent> balancePresentProvider) {
    return new IntegralDetailActivity_MembersInjector(balancePresentProvider);
  }

  @Override
  public void injectMembers(IntegralDetailActivity instance) {
    // A null activity fails fast with a descriptive message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.balancePresent = balancePresentProvider.get();
  }

  public static void injectBalancePresent(
      IntegralDetailActivity instance, Provider<IntegralPresent> balancePresentProvider) {
    instance.balancePresent = balancePresentProvider.get();
  }
}
