/*
 * Injects the AllEvaluatePresent into an AllEvaluateActivity's evaluatePresent field. The provider
 * is asked once per injection, so its scope decides whether activities share a presenter.
 * injectMembers refuses a null target with NullPointerException, while the static
 * injectEvaluatePresent makes the same assignment without that check.
 */
package com.calrovel.dedamall.ui.activity.goodsdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllEvaluateActivity_MembersInjector
    implements MembersInjector<AllEvaluateActivity> {
  private final Provider<AllEvaluatePresent> evaluatePresentProvider;

  public AllEvaluateActivity_MembersInjector(Provider<AllEvaluatePresent> evaluatePresentProvider) {
    this.evaluatePresentProvider = evaluatePresentProvider;
  }

  public static MembersInjector<AllEvaluateActivity> create(
      Provider<AllEvaluatePresent> evaluatePresentProvider) {
    return new AllEvaluateActivity_MembersInjector(evaluatePresentProvider);
  }

  @Override
  public void injectMembers(AllEvaluateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.evaluatePresent = evaluatePresentProvider.get();
  }

  public static void injectEvaluatePresent(
      AllEvaluateActivity instance, Provider<AllEvaluatePresent> evaluatePresentProvider) {
    instance.evaluatePresent = evaluatePresentProvider.get();
  }
}
