/*
 * Builds ServiceApplyPresent instances. get() constructs one with a Context from the provider,
 * then runs the members injector to set its api field. Nothing here keeps the result, so each
 * get() call makes a new presenter.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceApplyPresent_Factory implements Factory<ServiceApplyPresent> {
  private final MembersInjector<ServiceApplyPresent> serviceApplyPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public ServiceApplyPresent_Factory(
      MembersInjector<ServiceApplyPresent> serviceApplyPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.serviceApplyPresentMembersInjector = serviceApplyPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ServiceApplyPresent get() {
    // Construction comes before field injection, so the presenter's constructor cannot use api.
    return MembersInjectors.injectMembers(
        serviceApplyPresentMembersInjector,
        new ServiceApplyPresent(mContextProvider.get()));
  }

  /**
   * Static shortcut that gives the same result as calling the constructor with these two
   * arguments.
   */
  public static Factory<ServiceApplyPresent> create(
      MembersInjector<ServiceApplyPresent> serviceApplyPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new ServiceApplyPresent_Factory(
        serviceApplyPresentMembersInjector, mContextProvider);
  }
}
