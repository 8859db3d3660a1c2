/*
 * Sets a ServiceRecordPresent's api field from the Api provider, which is asked again for each
 * injected instance.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceRecordPresent_MembersInjector implements MembersInjector<ServiceRecordPresent> {
  private final Provider<Api> apiProvider;

  public ServiceRecordPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ServiceRecordPresent> create(Provider<Api> apiProvider) {
    return new ServiceRecordPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ServiceRecordPresent instance) {
    // Fails fast before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Static form without the explicit null check; a null instance fails on the field write instead.
   */
  public static void injectApi(ServiceRecordPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
