/*
 * Fills the classificationPresent field of a ClassificationFragment from a Provider of
 * ClassificationPresent. The constructor and create keep the provider. injectMembers throws on a
 * null fragment and then takes a presenter from the provider, and injectClassificationPresent
 * makes the same assignment without the null check. The fragment's initDagger calls attachView
 * right after injection, so this field must be set by then.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationFragment_MembersInjector
    implements MembersInjector<ClassificationFragment> {
  private final Provider<ClassificationPresent> classificationPresentProvider;

  public ClassificationFragment_MembersInjector(
      Provider<ClassificationPresent> classificationPresentProvider) {
    this.classificationPresentProvider = classificationPresentProvider;
  }

  public static MembersInjector<ClassificationFragment> create(
      Provider<ClassificationPresent> classificationPresentProvider) {
    return new ClassificationFragment_MembersInjector(classificationPresentProvider);
  }

  @Override
  public void injectMembers(ClassificationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes whatever the provider returns, so the scoping of the binding decides whether
    // fragments share a presenter.
    instance.classificationPresent = classificationPresentProvider.get();
  }

  public static void injectClassificationPresent(
      ClassificationFragment instance, Provider<ClassificationPresent> classificationPresentProvider) {
    instance.classificationPresent = classificationPresentProvider.get();
  }
}
