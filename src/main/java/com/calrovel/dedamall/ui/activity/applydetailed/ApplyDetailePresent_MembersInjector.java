/*
 * Fills the api field of an already constructed ApplyDetailePresent from a Provider; the field is
 * assigned directly, so it must stay reachable from this package.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDetailePresent_MembersInjector
    implements MembersInjector<ApplyDetailePresent> {
  private final Provider<Api> apiProvider;

  public ApplyDetailePresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ApplyDetailePresent> create(Provider<Api> apiProvider) {
    return new ApplyDetailePresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ApplyDetailePresent instance) {
    // A null instance fails fast with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(ApplyDetailePresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
