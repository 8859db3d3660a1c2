/*
 * Sets a BindWxPresent's api field from a Provider, either via injectMembers, which rejects null,
 * or via the static injectApi, which does not check.
 */
package com.calrovel.dedamall.ui.activity.bindwx;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindWxPresent_MembersInjector implements MembersInjector<BindWxPresent> {
  private final Provider<Api> apiProvider;

  public BindWxPresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BindWxPresent> create(Provider<Api> apiProvider) {
    return new BindWxPresent_MembersInjector(apiProvider);
  }
  @Override
  public void injectMembers(BindWxPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This runs after the presenter's constructor, so api is null until here.
    instance.api = apiProvider.get();
  }
  // Same assignment as injectMembers, without the null check on instance.
  public static void injectApi(BindWxPresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
