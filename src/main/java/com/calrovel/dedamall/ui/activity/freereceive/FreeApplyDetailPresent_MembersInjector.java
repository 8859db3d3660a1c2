/*
 * Fills the injected api field of an existing FreeApplyDetailPresent from a provider, after the
 * object has been constructed.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeApplyDetailPresent_MembersInjector
    implements MembersInjector<FreeApplyDetailPresent> {
  private final Provider<Api> apiProvider;

  public FreeApplyDetailPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<FreeApplyDetailPresent> create(Provider<Api> apiProvider) {
    return new FreeApplyDetailPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(FreeApplyDetailPresent instance) {
    // A null instance is rejected with NullPointerException; the static injectApi below has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether instances share one Api depends on
    // the provider's scope.
    instance.api = apiProvider.get();
  }

  public static void injectApi(FreeApplyDetailPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
