/*
 * Builds ServiceRecordPresent instances for Dagger. Each get() constructs a new presenter with a
 * Context from the provider, then runs the members injector to set api before returning it.
 * Because of this order, api is unset inside the presenter's constructor.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceRecordPresent_Factory implements Factory<ServiceRecordPresent> {
  private final MembersInjector<ServiceRecordPresent> serviceRecordPresentMembersInjector;

  private final Provider<Context> mContextProvider;

  public ServiceRecordPresent_Factory(MembersInjector<ServiceRecordPresent> serviceRecordPresentMembersInjector, Provider<Context> mContextProvider) {
    this.serviceRecordPresentMembersInjector = serviceRecordPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ServiceRecordPresent get() {
    return MembersInjectors.injectMembers(serviceRecordPresentMembersInjector, new ServiceRecordPresent(mContextProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor; both providers are kept and queried again on
   * every get().
   */
  public static Factory<ServiceRecordPresent> create(MembersInjector<ServiceRecordPresent> serviceRecordPresentMembersInjector, Provider<Context> mContextProvider) {
    return new ServiceRecordPresent_Factory(serviceRecordPresentMembersInjector, mContextProvider);
  }
}
