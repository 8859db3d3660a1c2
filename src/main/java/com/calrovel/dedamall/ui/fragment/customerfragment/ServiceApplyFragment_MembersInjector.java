/*
 * Sets ServiceApplyFragment's serviceApplyPresent field from a provider. injectMembers throws a
 * NullPointerException for a null fragment, while the static injectServiceApplyPresent makes the
 * same assignment without that check. The fragment's initDagger starts this injection and then
 * calls attachView on the field, so the field must be set by the time inject returns.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceApplyFragment_MembersInjector
    implements MembersInjector<ServiceApplyFragment> {
  private final Provider<ServiceApplyPresent> serviceApplyPresentProvider;

  public ServiceApplyFragment_MembersInjector(
      Provider<ServiceApplyPresent> serviceApplyPresentProvider) {
    this.serviceApplyPresentProvider = serviceApplyPresentProvider;
  }

  public static MembersInjector<ServiceApplyFragment> create(
      Provider<ServiceApplyPresent> serviceApplyPresentProvider) {
    return new ServiceApplyFragment_MembersInjector(serviceApplyPresentProvider);
  }

  @Override
  public void injectMembers(ServiceApplyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call. Whether two fragments share a presenter
    // depends on the provider.
    instance.serviceApplyPresent = serviceApplyPresentProvider.get();
  }

  public static void injectServiceApplyPresent(
      ServiceApplyFragment instance, Provider<ServiceApplyPresent> serviceApplyPresentProvider) {
    instance.serviceApplyPresent = serviceApplyPresentProvider.get();
  }
}
