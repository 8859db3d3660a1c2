/*
 * Fills the two injected fields of an ApplyAfterSaleActivity, an OkHttpHelper and an Api, from
 * providers supplied at construction.
 */
package com.calrovel.dedamall.ui.activity.applyaftersale;

import com.calrovel.net.Api;
import com.calrovel.net.OkHttpHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyAfterSaleActivity_MembersInjector
    implements MembersInjector<ApplyAfterSaleActivity> {
  private final Provider<OkHttpHelper> okHttpHelperProvider;
  private final Provider<Api> acApiProvider;

  public ApplyAfterSaleActivity_MembersInjector(
      Provider<OkHttpHelper> okHttpHelperProvider, Provider<Api> acApiProvider) {
    this.okHttpHelperProvider = okHttpHelperProvider;
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<ApplyAfterSaleActivity> create(
      Provider<OkHttpHelper> okHttpHelperProvider, Provider<Api> acApiProvider) {
    return new ApplyAfterSaleActivity_MembersInjector(okHttpHelperProvider, acApiProvider);
  }

  @Override
  public void injectMembers(ApplyAfterSaleActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the activity gets a shared or a fresh
    // instance depends on how the providers are scoped.
    instance.okHttpHelper = okHttpHelperProvider.get();
    instance.acApi = acApiProvider.get();
  }

  /**
   * Sets only this one field, from the provider passed in rather than a stored one, and does not
   * check the activity for null first.
   */
  public static void injectOkHttpHelper(
      ApplyAfterSaleActivity instance, Provider<OkHttpHelper> okHttpHelperProvider) {
    instance.okHttpHelper = okHttpHelperProvider.get();
  }

  public static void injectAcApi(
      ApplyAfterSaleActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
