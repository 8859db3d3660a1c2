/*
 * Sets ServiceRecordFragment's serviceRecordPresent field from a provider. injectMembers throws a
 * NullPointerException for a null fragment, while the static injectServiceRecordPresent makes the
 * same assignment without that check. The fragment's initDagger starts this injection and then
 * calls attachView on the field, so the field has to be set by the time inject returns.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceRecordFragment_MembersInjector
    implements MembersInjector<ServiceRecordFragment> {
  private final Provider<ServiceRecordPresent> serviceRecordPresentProvider;

  public ServiceRecordFragment_MembersInjector(
      Provider<ServiceRecordPresent> serviceRecordPresentProvider) {
    this.serviceRecordPresentProvider = serviceRecordPresentProvider;
  }

  public static MembersInjector<ServiceRecordFragment> create(
      Provider<ServiceRecordPresent> serviceRecordPresentProvider) {
    return new ServiceRecordFragment_MembersInjector(serviceRecordPresentProvider);
  }

  @Override
  public void injectMembers(ServiceRecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on each call. Whether fragments share one presenter depends
    // on the provider.
    instance.serviceRecordPresent = serviceRecordPresentProvider.get();
  }

  public static void injectServiceRecordPresent(
      ServiceRecordFragment instance, Provider<ServiceRecordPresent> serviceRecordPresentProvider) {
    instance.serviceRecordPresent = serviceRecordPresentProvider.get();
  }
}
