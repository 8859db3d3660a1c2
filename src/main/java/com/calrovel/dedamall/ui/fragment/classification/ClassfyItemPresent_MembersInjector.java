/*
 * Fills the api field of a ClassfyItemPresent from a Provider of Api. The constructor and create
 * only keep the provider. injectMembers rejects a null instance and then calls get on the
 * provider, and injectApi makes the same assignment without the null check.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassfyItemPresent_MembersInjector
    implements MembersInjector<ClassfyItemPresent> {
  private final Provider<Api> apiProvider;

  public ClassfyItemPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ClassfyItemPresent> create(Provider<Api> apiProvider) {
    return new ClassfyItemPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ClassfyItemPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the scoping of the Api binding decides whether
    // presenters share one Api.
    instance.api = apiProvider.get();
  }

  public static void injectApi(ClassfyItemPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
