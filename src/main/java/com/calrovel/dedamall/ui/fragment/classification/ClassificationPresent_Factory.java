/*
 * Builds ClassificationPresent instances. get() constructs one with a Context taken from the
 * provider, then runs the members injector to fill its api field. Nothing here caches the result,
 * so each get() call builds a new presenter.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassificationPresent_Factory implements Factory<ClassificationPresent> {
  private final MembersInjector<ClassificationPresent> classificationPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public ClassificationPresent_Factory(
      MembersInjector<ClassificationPresent> classificationPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.classificationPresentMembersInjector = classificationPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ClassificationPresent get() {
    // Construction comes first and field injection second, so the presenter's constructor cannot
    // use api.
    return MembersInjectors.injectMembers(
        classificationPresentMembersInjector,
        new ClassificationPresent(mContextProvider.get()));
  }

  /**
   * Static shortcut that gives the same result as calling the constructor with these two
   * arguments.
   */
  public static Factory<ClassificationPresent> create(
      MembersInjector<ClassificationPresent> classificationPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new ClassificationPresent_Factory(
        classificationPresentMembersInjector, mContextProvider);
  }
}
