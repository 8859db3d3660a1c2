/*
 * Supplies MyApplyActivity's present field, typed Api, from a Provider. This happens per instance
 * through injectMembers or through the static injectPresent helper, which takes its own provider.
 */
package com.calrovel.dedamall.ui.activity.myapply;

import com.calrovel.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplyActivity_MembersInjector
    implements MembersInjector<MyApplyActivity> {
  private final Provider<Api> presentProvider;

  public MyApplyActivity_MembersInjector(Provider<Api> presentProvider) {
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<MyApplyActivity> create(Provider<Api> presentProvider) {
    return new MyApplyActivity_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(MyApplyActivity instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether activities share one Api depends on
    // that provider's scope.
    instance.present = presentProvider.get();
  }

  public static void injectPresent(MyApplyActivity instance, Provider<Api> presentProvider) {
    instance.present = presentProvider.get();
  }
}
