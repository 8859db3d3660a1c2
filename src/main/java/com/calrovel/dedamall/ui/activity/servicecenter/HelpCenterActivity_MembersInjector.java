/*
 * Sets the api field of a HelpCenterActivity from a Dagger Provider. The provider is stored once
 * through create or the constructor, and every injection calls get() on it again and assigns the
 * result. Because the field is written directly from this class, it must not be private.
 */
package com.calrovel.dedamall.ui.activity.servicecenter;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  private final Provider<Api> apiProvider;

  public HelpCenterActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<HelpCenterActivity> create(Provider<Api> apiProvider) {
    return new HelpCenterActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    // Null is refused with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(HelpCenterActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
