/*
 * Dagger members injector that sets LogisticsActivity's api field from a Provider, either through
 * injectMembers or through the static injectApi helper.
 */
package com.calrovel.dedamall.ui.activity.logistics;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsActivity_MembersInjector implements MembersInjector<LogisticsActivity> {
  private final Provider<Api> apiProvider;

  public LogisticsActivity_MembersInjector(Provider<Api> apiProvider) {  
      this.apiProvider = apiProvider;
  }

  public static MembersInjector<LogisticsActivity> create(Provider<Api> apiProvider) {
      return new LogisticsActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LogisticsActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, for use on an existing instance.
   */
  public static void injectApi(LogisticsActivity instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
