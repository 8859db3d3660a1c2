/*
 * Sets an ApplyDetailedTwoActivity's presenter field from a Provider. The Provider is held once
 * and asked again on every injection, so each call gets whatever instance it returns.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDetailedTwoActivity_MembersInjector
    implements MembersInjector<ApplyDetailedTwoActivity> {
  /**
   * Source of the presenter, queried on every injectMembers call.
   */
  private final Provider<ApplyDetailePresent> applyDetailePresentProvider;

  public ApplyDetailedTwoActivity_MembersInjector(
      Provider<ApplyDetailePresent> applyDetailePresentProvider) {
    this.applyDetailePresentProvider = applyDetailePresentProvider;
  }

  /**
   * Factory that wraps the given Provider in a new injector.
   */
  public static MembersInjector<ApplyDetailedTwoActivity> create(
      Provider<ApplyDetailePresent> applyDetailePresentProvider) {
    return new ApplyDetailedTwoActivity_MembersInjector(applyDetailePresentProvider);
  }

  @Override
  public void injectMembers(ApplyDetailedTwoActivity instance) {
    // A null target fails at once with an explicit message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.applyDetailePresent = applyDetailePresentProvider.get();
  }

  /**
   * Static form that sets the same field using a Provider passed in per call instead of the stored
   * one.
   */
  public static void injectApplyDetailePresent(
      ApplyDetailedTwoActivity instance,
      Provider<ApplyDetailePresent> applyDetailePresentProvider) {
    instance.applyDetailePresent = applyDetailePresentProvider.get();
  }
}
