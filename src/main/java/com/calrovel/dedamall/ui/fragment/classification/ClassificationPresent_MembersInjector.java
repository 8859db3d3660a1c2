/*
 * Fills ClassificationPresent's injected api field from a Provider<Api>. injectMembers rejects a
 * null instance with a NullPointerException, while the static injectApi makes the same assignment
 * without that check.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationPresent_MembersInjector
    implements MembersInjector<ClassificationPresent> {
  private final Provider<Api> apiProvider;

  public ClassificationPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ClassificationPresent> create(Provider<Api> apiProvider) {
    return new ClassificationPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ClassificationPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider once per injection, so whether presenters share one Api depends on how
    // the provider is scoped.
    instance.api = apiProvider.get();
  }

  public static void injectApi(ClassificationPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
