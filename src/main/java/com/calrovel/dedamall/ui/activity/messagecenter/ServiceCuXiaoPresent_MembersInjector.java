/*
 * Sets the Api field of a ServiceCuXiaoPresent from a provider, the kind of injector the presenter
 * factory takes. injectApi does the same for a single instance without creating an injector.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceCuXiaoPresent_MembersInjector implements MembersInjector<ServiceCuXiaoPresent> {
  private final Provider<Api> apiProvider;

  public ServiceCuXiaoPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ServiceCuXiaoPresent> create(Provider<Api> apiProvider) {
    return new ServiceCuXiaoPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ServiceCuXiaoPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew for each instance. A null instance is rejected above, while
    // injectApi has no such check.
    instance.api = apiProvider.get();
  }

  public static void injectApi(ServiceCuXiaoPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
