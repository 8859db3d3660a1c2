/*
 * Assigns the api field of a PresonInfoPresent from a Dagger Provider, calling get once per
 * injection. PresonInfoPresent_Factory accepts an injector of this type and runs it after
 * construction.
 */
package com.calrovel.dedamall.ui.fragment.personinfo;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresonInfoPresent_MembersInjector
    implements MembersInjector<PresonInfoPresent> {
  private final Provider<Api> apiProvider;

  public PresonInfoPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PresonInfoPresent> create(Provider<Api> apiProvider) {
    return new PresonInfoPresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PresonInfoPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Unlike injectMembers, this static form has no explicit null check, so a null instance fails on
   * the assignment itself.
   */
  public static void injectApi(PresonInfoPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
