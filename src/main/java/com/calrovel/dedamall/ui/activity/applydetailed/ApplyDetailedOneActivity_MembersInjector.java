/*
 * Sets the applyDetailePresent field of an existing ApplyDetailedOneActivity from a Provider, so
 * that field must stay reachable from this package.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDetailedOneActivity_MembersInjector
    implements MembersInjector<ApplyDetailedOneActivity> {
  private final Provider<ApplyDetailePresent> applyDetailePresentProvider;

  public ApplyDetailedOneActivity_MembersInjector(
      Provider<ApplyDetailePresent> applyDetailePresentProvider) {
    this.applyDetailePresentProvider = applyDetailePresentProvider;
  }

  public static MembersInjector<ApplyDetailedOneActivity> create(
      Provider<ApplyDetailePresent> applyDetailePresentProvider) {
    return new ApplyDetailedOneActivity_MembersInjector(applyDetailePresentProvider);
  }

  @Override
  public void injectMembers(ApplyDetailedOneActivity instance) {
    // A null activity fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection; whether that yields a new presenter depends on the
    // provider, and ApplyDetailePresent_Factory builds a new one on each call.
    instance.applyDetailePresent = applyDetailePresentProvider.get();
  }

  public static void injectApplyDetailePresent(
      ApplyDetailedOneActivity instance, Provider<ApplyDetailePresent> applyDetailePresentProvider) {
    instance.applyDetailePresent = applyDetailePresentProvider.get();
  }
}
