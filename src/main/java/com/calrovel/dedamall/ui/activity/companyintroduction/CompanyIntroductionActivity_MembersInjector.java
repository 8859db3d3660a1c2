/*
 * Sets CompanyIntroductionActivity's api field from a Provider, through either injectMembers or
 * the static injectApi.
 */
package com.calrovel.dedamall.ui.activity.companyintroduction;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyIntroductionActivity_MembersInjector
    implements MembersInjector<CompanyIntroductionActivity> {
  private final Provider<Api> apiProvider;

  public CompanyIntroductionActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CompanyIntroductionActivity> create(Provider<Api> apiProvider) {
    return new CompanyIntroductionActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(CompanyIntroductionActivity instance) {
    if (instance == null) {
      // Rejects a null instance before touching the field.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs at injection time; the provider's scope decides whether the Api is shared.
    instance.api = apiProvider.get();
  }

  public static void injectApi(CompanyIntroductionActivity instance, Provider<Api> apiProvider) {
    // Same assignment as injectMembers, without the null check.
    instance.api = apiProvider.get();
  }
}
