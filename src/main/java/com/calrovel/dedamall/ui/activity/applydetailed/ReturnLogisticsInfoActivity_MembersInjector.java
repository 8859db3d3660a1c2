/*
 * Fills the activity's acApi field from a provider, in the style of a Dagger members injector.
 * injectMembers first rejects a null activity, then asks the provider for a value on every call.
 */
package com.calrovel.dedamall.ui.activity.applydetailed;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnLogisticsInfoActivity_MembersInjector
    implements MembersInjector<ReturnLogisticsInfoActivity> {
  private final Provider<Api> acApiProvider;

  public ReturnLogisticsInfoActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<ReturnLogisticsInfoActivity> create(Provider<Api> acApiProvider) {
    return new ReturnLogisticsInfoActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(ReturnLogisticsInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * Static helper that makes the same assignment but skips the null check.
   */
  public static void injectAcApi(
      ReturnLogisticsInfoActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
