/*
 * Builds a ServiceCuXiaoPresent for injection. get constructs a new presenter with a context from
 * the provider, then runs the members injector on it to fill its injected fields such as the Api.
 * Each get call returns a new instance.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceCuXiaoPresent_Factory implements Factory<ServiceCuXiaoPresent> {
  private final MembersInjector<ServiceCuXiaoPresent> serviceCuXiaoPresentMembersInjector;
  private final Provider<Context> mContextProvider;

  public ServiceCuXiaoPresent_Factory(
      MembersInjector<ServiceCuXiaoPresent> serviceCuXiaoPresentMembersInjector,
      Provider<Context> mContextProvider) {
    this.serviceCuXiaoPresentMembersInjector = serviceCuXiaoPresentMembersInjector;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ServiceCuXiaoPresent get() {
    // Constructor first and field injection second, so the Api is still unset while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        serviceCuXiaoPresentMembersInjector, new ServiceCuXiaoPresent(mContextProvider.get()));
  }

  public static Factory<ServiceCuXiaoPresent> create(
      MembersInjector<ServiceCuXiaoPresent> serviceCuXiaoPresentMembersInjector,
      Provider<Context> mContextProvider) {
    return new ServiceCuXiaoPresent_Factory(serviceCuXiaoPresentMembersInjector, mContextProvider);
  }
}
