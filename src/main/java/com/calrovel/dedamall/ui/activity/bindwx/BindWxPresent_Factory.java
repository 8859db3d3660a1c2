/*
 * Builds a BindWxPresent each time get() is called: it takes a Context from mContextProvider, runs
 * the constructor, then hands the new object to bindWxPresentMembersInjector to fill its injected
 * fields. That order means the object is only complete after get() returns, never during its
 * constructor.
 */
package com.calrovel.dedamall.ui.activity.bindwx;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindWxPresent_Factory implements Factory<BindWxPresent> {
  // Sets the fields marked for injection, such as api, on each new presenter.
  private final MembersInjector<BindWxPresent> bindWxPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public BindWxPresent_Factory(MembersInjector<BindWxPresent> bindWxPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.bindWxPresentMembersInjector = bindWxPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public BindWxPresent get() {
    // injectMembers applies the injector to the new presenter and returns that same instance, so
    // callers receive a fully injected object.
    return MembersInjectors.injectMembers(
        bindWxPresentMembersInjector, new BindWxPresent(mContextProvider.get()));
  }

  public static Factory<BindWxPresent> create(
      MembersInjector<BindWxPresent> bindWxPresentMembersInjector, Provider<Context> mContextProvider) {
    return new BindWxPresent_Factory(bindWxPresentMembersInjector, mContextProvider);
  }
}
