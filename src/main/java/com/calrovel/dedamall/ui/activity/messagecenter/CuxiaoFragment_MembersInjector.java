/*
 * Supplies CuxiaoFragment's cuXiaoPresent field from a Provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise takes a presenter from the provider on
 * each call. injectCuXiaoPresent makes the same assignment without the null check.
 */
package com.calrovel.dedamall.ui.activity.messagecenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CuxiaoFragment_MembersInjector
    implements MembersInjector<CuxiaoFragment> {
  private final Provider<ServiceCuXiaoPresent> cuXiaoPresentProvider;

  public CuxiaoFragment_MembersInjector(Provider<ServiceCuXiaoPresent> cuXiaoPresentProvider) {
    this.cuXiaoPresentProvider = cuXiaoPresentProvider;
  }

  public static MembersInjector<CuxiaoFragment> create(
      Provider<ServiceCuXiaoPresent> cuXiaoPresentProvider) {
    return new CuxiaoFragment_MembersInjector(cuXiaoPresentProvider);
  }

  @Override
  public void injectMembers(CuxiaoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // CuxiaoFragment.initDagger calls attachView on this field right after injection, so it must
    // hold a presenter by then.
    instance.cuXiaoPresent = cuXiaoPresentProvider.get();
  }

  public static void injectCuXiaoPresent(CuxiaoFragment instance,
      Provider<ServiceCuXiaoPresent> cuXiaoPresentProvider) {
    instance.cuXiaoPresent = cuXiaoPresentProvider.get();
  }
}
