/*
 * Builds ClassfyItemPresent instances in two steps: the constructor receives a Context from
 * mContextProvider, then the members injector fills the api field. get repeats both steps on every
 * call, so each call returns a new presenter. create is a static shortcut for the constructor.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassfyItemPresent_Factory implements Factory<ClassfyItemPresent> {
  private final MembersInjector<ClassfyItemPresent> classfyItemPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public ClassfyItemPresent_Factory(
      MembersInjector<ClassfyItemPresent> classfyItemPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.classfyItemPresentMembersInjector = classfyItemPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ClassfyItemPresent get() {
    // Construction comes first and field injection second; the injector returns the same instance
    // it filled.
    return MembersInjectors.injectMembers(
        classfyItemPresentMembersInjector, new ClassfyItemPresent(mContextProvider.get()));
  }

  public static Factory<ClassfyItemPresent> create(
      MembersInjector<ClassfyItemPresent> classfyItemPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new ClassfyItemPresent_Factory(classfyItemPresentMembersInjector, mContextProvider);
  }
}
