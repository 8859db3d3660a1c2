/*
 * Builds a PresonInfoPresent for Dagger in two steps. The constructor runs with the Context from
 * mContextProvider, then the members injector fills the injected fields, such as api. Each get
 * call yields a new instance, and create is a static shortcut to the constructor.
 */
package com.calrovel.dedamall.ui.fragment.personinfo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresonInfoPresent_Factory implements Factory<PresonInfoPresent> {
  private final MembersInjector<PresonInfoPresent> presonInfoPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public PresonInfoPresent_Factory(
      MembersInjector<PresonInfoPresent> presonInfoPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.presonInfoPresentMembersInjector = presonInfoPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public PresonInfoPresent get() {
    // Construction must come first because api can be assigned only on an existing object. The
    // same instance is returned once injection is done.
    return MembersInjectors.injectMembers(
        presonInfoPresentMembersInjector,
        new PresonInfoPresent(mContextProvider.get()));
  }

  public static Factory<PresonInfoPresent> create(
      MembersInjector<PresonInfoPresent> presonInfoPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new PresonInfoPresent_Factory(presonInfoPresentMembersInjector, mContextProvider);
  }
}
