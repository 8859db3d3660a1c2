/*
 * Assigns MemberActivity's Api field from a provider, with one get per injection. injectMembers
 * throws NullPointerException for a null activity, while the static injectApi makes the assignment
 * unchecked.
 */
package com.calrovel.dedamall.ui.activity.member;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberActivity_MembersInjector implements MembersInjector<MemberActivity> {
  private final Provider<Api> apiProvider;

  public MemberActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MemberActivity> create(Provider<Api> apiProvider) {
    return new MemberActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MemberActivity instance) {
    // Fails before touching the provider when there is no activity to fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(MemberActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
