/*
 * Injects the Api field of GrowthRecordActivity by taking one value from the provider.
 * injectMembers refuses a null activity with a NullPointerException, and the static injectApi does
 * the same assignment without that check.
 */
package com.calrovel.dedamall.ui.activity.member;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthRecordActivity_MembersInjector implements MembersInjector<GrowthRecordActivity> {
  private final Provider<Api> apiProvider;

  public GrowthRecordActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<GrowthRecordActivity> create(Provider<Api> apiProvider) {
    return new GrowthRecordActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(GrowthRecordActivity instance) {
    // Checked first so the failure names its cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(GrowthRecordActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
