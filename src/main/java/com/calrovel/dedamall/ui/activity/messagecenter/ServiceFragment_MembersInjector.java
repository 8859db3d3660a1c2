/*
 * Fills ServiceFragment's cuXiaoPresent field with a ServiceCuXiaoPresent taken from a Provider.
 * The field can be filled through an instance made by create or through the static
 * injectCuXiaoPresent helper.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFragment_MembersInjector
    implements MembersInjector<ServiceFragment> {
  private final Provider<ServiceCuXiaoPresent> cuXiaoPresentProvider;

  public ServiceFragment_MembersInjector(
      Provider<ServiceCuXiaoPresent> cuXiaoPresentProvider) {
    this.cuXiaoPresentProvider = cuXiaoPresentProvider;
  }

  public static MembersInjector<ServiceFragment> create(
      Provider<ServiceCuXiaoPresent> cuXiaoPresentProvider) {
      return new ServiceFragment_MembersInjector(cuXiaoPresentProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {
    // A null instance throws NullPointerException here, before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cuXiaoPresent = cuXiaoPresentProvider.get();
  }

  /**
   * This static helper skips the null check, so a null instance fails on the field write instead.
   */
  public static void injectCuXiaoPresent(
      ServiceFragment instance, Provider<ServiceCuXiaoPresent> cuXiaoPresentProvider) {
    instance.cuXiaoPresent = cuXiaoPresentProvider.get();
  }
}
