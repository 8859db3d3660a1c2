/*
 * Builds ApplyDetailePresent instances for dependency injection. get() creates a presenter with
 * the Context from the provider, then lets the members injector fill its field-injected
 * dependencies, so callers receive a presenter whose api is already set.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class ApplyDetailePresent_Factory implements Factory<ApplyDetailePresent> {
  private final MembersInjector<ApplyDetailePresent> applyDetailePresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public ApplyDetailePresent_Factory(
      MembersInjector<ApplyDetailePresent> applyDetailePresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.applyDetailePresentMembersInjector = applyDetailePresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ApplyDetailePresent get() {
    // Each call builds a new presenter and asks the provider for the Context again; nothing is
    // cached here.
    return MembersInjectors.injectMembers(
        applyDetailePresentMembersInjector, new ApplyDetailePresent(mContextProvider.get()));
  }

  public static Factory<ApplyDetailePresent> create(
      MembersInjector<ApplyDetailePresent> applyDetailePresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new ApplyDetailePresent_Factory(applyDetailePresentMembersInjector, mContextProvider);
  }
}
