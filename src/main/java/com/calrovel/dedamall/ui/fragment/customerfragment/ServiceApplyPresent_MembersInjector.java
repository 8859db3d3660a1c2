/*
 * Fills ServiceApplyPresent's injected api field from a Provider<Api>. injectMembers rejects a
 * null instance with a NullPointerException, while the static injectApi makes the same assignment
 * without that check.
 */
package com.calrovel.dedamall.ui.fragment.customerfragment;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceApplyPresent_MembersInjector
    implements MembersInjector<ServiceApplyPresent> {
  private final Provider<Api> apiProvider;

  public ServiceApplyPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ServiceApplyPresent> create(Provider<Api> apiProvider) {
    return new ServiceApplyPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ServiceApplyPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider once per injection, so whether presenters share one Api depends on the
    // provider's scope.
    instance.api = apiProvider.get();
  }

  public static void injectApi(ServiceApplyPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
