package com.calrovel.dedamall.ui.activity.memberwelfare;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PrizeRecordActivity.api from the provider, calling get() again on every injection.
 */
public final class PrizeRecordActivity_MembersInjector
    implements MembersInjector<PrizeRecordActivity> {
  private final Provider<Api> apiProvider;

  public PrizeRecordActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PrizeRecordActivity> create(Provider<Api> apiProvider) {
    return new PrizeRecordActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PrizeRecordActivity instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Static form that sets the same field, with no null check on instance.
   */
  public static void injectApi(PrizeRecordActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
