/*
 * Fills the injected Api field of an already constructed MemberWelfarePresent, asking the provider
 * for a value on each call.
 */
package com.calrovel.dedamall.ui.activity.memberwelfare;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberWelfarePresent_MembersInjector
    implements MembersInjector<MemberWelfarePresent> {
  private final Provider<Api> apiProvider;

  public MemberWelfarePresent_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MemberWelfarePresent> create(Provider<Api> apiProvider) {
    return new MemberWelfarePresent_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MemberWelfarePresent instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Static form for a single instance; unlike injectMembers, it has no null check.
   */
  public static void injectApi(MemberWelfarePresent instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
