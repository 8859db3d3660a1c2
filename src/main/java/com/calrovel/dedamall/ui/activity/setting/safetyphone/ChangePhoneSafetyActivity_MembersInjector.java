/*
 * Fills ChangePhoneSafetyActivity's acApi field from a Provider<Api>, either per instance through
 * injectMembers or through the static injectAcApi helper.
 */
package com.calrovel.dedamall.ui.activity.setting.safetyphone;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneSafetyActivity_MembersInjector implements MembersInjector<ChangePhoneSafetyActivity> {
  private final Provider<Api> acApiProvider;

  public ChangePhoneSafetyActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<ChangePhoneSafetyActivity> create(Provider<Api> acApiProvider) {
     return new ChangePhoneSafetyActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(ChangePhoneSafetyActivity instance) {
    // A null instance is rejected with an explicit NullPointerException before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so each instance receives whatever the provider returns
    // at that moment.
    instance.acApi = acApiProvider.get();
  }

  public static void injectAcApi(ChangePhoneSafetyActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
