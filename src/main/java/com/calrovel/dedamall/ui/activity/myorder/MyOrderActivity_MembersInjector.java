/*
 * Fills MyOrderActivity's injected acApi field from a Provider<Api>. create wraps the provider,
 * and injectMembers first rejects a null instance, then calls get() once for each injection.
 */
package com.calrovel.dedamall.ui.activity.myorder;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<Api> acApiProvider;

  public MyOrderActivity_MembersInjector(Provider<Api> acApiProvider) {
    this.acApiProvider = acApiProvider;
  }

  public static MembersInjector<MyOrderActivity> create(Provider<Api> acApiProvider) {
      return new MyOrderActivity_MembersInjector(acApiProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.acApi = acApiProvider.get();
  }

  /**
   * This static form assigns the same field but skips the null check.
   */
  public static void injectAcApi(MyOrderActivity instance, Provider<Api> acApiProvider) {
    instance.acApi = acApiProvider.get();
  }
}
