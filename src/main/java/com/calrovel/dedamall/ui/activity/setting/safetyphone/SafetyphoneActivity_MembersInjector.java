/*
 * Supplies SafetyphoneActivity's Api dependency from a Provider: create wraps the provider, and
 * each injectMembers or injectAcApi call takes one Api from it and assigns the activity's
 * package-visible acApi field directly.
 */
package com.calrovel.dedamall.ui.activity.setting.safetyphone;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyphoneActivity_MembersInjector
    implements MembersInjector<SafetyphoneActivity> {
  private final Provider<Api> acApiProvider;

  public SafetyphoneActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<SafetyphoneActivity> create(Provider<Api> acApiProvider) {
    return new SafetyphoneActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(SafetyphoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check for a null instance, so a null instance fails on the
   * field assignment.
   */
  public static void injectAcApi(SafetyphoneActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
