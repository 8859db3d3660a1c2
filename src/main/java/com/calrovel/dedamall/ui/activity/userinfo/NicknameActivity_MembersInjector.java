/*
 * Sets NicknameActivity's api field from a Provider, either through injectMembers on an instance
 * or through the static injectApi. Each call asks the provider again, so whether the same Api
 * comes back depends on the provider.
 */
package com.calrovel.dedamall.ui.activity.userinfo;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicknameActivity_MembersInjector
    implements MembersInjector<NicknameActivity> {
  private final Provider<Api> apiProvider;

  public NicknameActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NicknameActivity> create(Provider<Api> apiProvider) {
    return new NicknameActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NicknameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(NicknameActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
